package org.rauschig.jarchivelib;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e8u6e6u6e3u6e6 {

    private _u6e8u6e6u6e3u6e6() {
    }

    public static int _۟ۢۥۢ() {
        return 1;
    }
}
