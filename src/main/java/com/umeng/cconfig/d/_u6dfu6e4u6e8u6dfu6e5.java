package com.umeng.cconfig.d;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e4u6e8u6dfu6e5 {

    private _u6dfu6e4u6e8u6dfu6e5() {
    }

    public static int _۟ۤۧۢ() {
        return 1;
    }
}
