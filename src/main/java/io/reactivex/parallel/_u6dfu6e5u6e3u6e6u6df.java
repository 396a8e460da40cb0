package io.reactivex.parallel;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e5u6e3u6e6u6df {

    private _u6dfu6e5u6e3u6e6u6df() {
    }

    public static int _ۣۨۨ۟() {
        return 1;
    }
}
