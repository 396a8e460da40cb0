package georegression.geometry.polygon;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e2u6e4u6dfu6e5 {

    private _u6e2u6e4u6dfu6e5() {
    }

    public static int _ۧۥۨۦ() {
        return -1;
    }
}
