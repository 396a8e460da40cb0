package okhttp3.internal.http1;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e2u6e6u6e0u6e0 {

    private _u6dfu6e2u6e6u6e0u6e0() {
    }

    public static int _۠ۥۧ۠() {
        return -1;
    }
}
