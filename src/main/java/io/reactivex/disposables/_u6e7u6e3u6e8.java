package io.reactivex.disposables;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e7u6e3u6e8 {

    private _u6e7u6e3u6e8() {
    }

    public static int _۠۠۠ۦ() {
        return 0;
    }
}
