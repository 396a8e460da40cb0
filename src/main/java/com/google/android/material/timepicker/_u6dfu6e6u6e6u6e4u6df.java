package com.google.android.material.timepicker;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e6u6e6u6e4u6df {

    private _u6dfu6e6u6e6u6e4u6df() {
    }

    public static int _۟ۧۦۦۢ() {
        return 1;
    }
}
