package io.reactivex.internal.operators.mixed;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e3u6e4u6e5u6e4 {

    private _u6e3u6e4u6e5u6e4() {
    }

    public static int _۟۠ۦۣۦ() {
        return 1;
    }
}
