package kotlin.time;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e0u6e4u6dfu6e0 {

    private _u6e0u6e4u6dfu6e0() {
    }

    public static int ۥۣۤۦ() {
        return -1;
    }
}
