package com.umeng.cconfig.c;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e5u6e6u6e0u6e8 {

    private _u6dfu6e5u6e6u6e0u6e8() {
    }

    public static int _۟ۥ۠ۨۧ() {
        return 1;
    }
}
