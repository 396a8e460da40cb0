package io.reactivex.internal.queue;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e0u6e1 {

    private _u6dfu6e0u6e1() {
    }

    public static int _۟ۢۡۧۧ() {
        return -1;
    }
}
