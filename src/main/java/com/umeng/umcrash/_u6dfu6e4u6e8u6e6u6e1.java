package com.umeng.umcrash;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e4u6e8u6e6u6e1 {

    private _u6dfu6e4u6e8u6e6u6e1() {
    }

    public static int _ۢۤۤۦ() {
        return 1;
    }
}
