package io.reactivex.internal.queue;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e3u6e0u6e2u6e5 {

    private _u6dfu6e3u6e0u6e2u6e5() {
    }

    public static int _۟ۦۧۢۨ() {
        return -1;
    }
}
