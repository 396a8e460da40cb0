package androidx.core.app;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e1u6e6u6e3u6e0 {

    private _u6dfu6e1u6e6u6e3u6e0() {
    }

    public static int _ۧۤ۟۠() {
        return -1;
    }
}
