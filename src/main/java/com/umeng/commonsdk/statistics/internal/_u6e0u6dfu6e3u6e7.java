package com.umeng.commonsdk.statistics.internal;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e0u6dfu6e3u6e7 {

    private _u6e0u6dfu6e3u6e7() {
    }

    public static int _ۤۧۧ۠() {
        return -1;
    }
}
