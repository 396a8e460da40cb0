package androidx.core.app;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6dfu6e5u6e7u6e7 {

    private _u6dfu6dfu6e5u6e7u6e7() {
    }

    public static int _۟ۢۨۦۣ() {
        return -1;
    }
}
