package kotlin.collections;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e0u6e6u6dfu6e6 {

    private _u6e0u6e6u6dfu6e6() {
    }

    public static int _۠ۤۨۥ() {
        return -1;
    }
}
