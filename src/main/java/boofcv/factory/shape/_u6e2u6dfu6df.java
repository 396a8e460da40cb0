package boofcv.factory.shape;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e2u6dfu6df {

    private _u6e2u6dfu6df() {
    }

    public static int _ۤۡۢۨ() {
        return 1;
    }
}
