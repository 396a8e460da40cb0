package boofcv.abst.fiducial.calib;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6dfu6e2u6e5u6e2u6df {

    private _u6dfu6e2u6e5u6e2u6df() {
    }

    public static int ۥۢۧ() {
        return 1;
    }
}
