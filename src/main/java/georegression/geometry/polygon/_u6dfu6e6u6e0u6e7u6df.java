package georegression.geometry.polygon;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e6u6e0u6e7u6df {

    private _u6dfu6e6u6e0u6e7u6df() {
    }

    public static int _ۣ۟ۡۤۨ() {
        return 1;
    }
}
