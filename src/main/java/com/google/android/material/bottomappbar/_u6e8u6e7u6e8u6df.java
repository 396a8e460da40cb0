package com.google.android.material.bottomappbar;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e8u6e7u6e8u6df {

    private _u6e8u6e7u6e8u6df() {
    }

    public static int _ۡۧۦ() {
        return -1;
    }
}
