package boofcv.alg.fiducial.calib.chess;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class u6e6u6e6u6e3u6e0 {

    private u6e6u6e6u6e3u6e0() {
    }

    public static int _ۣۡۦ() {
        return 1;
    }
}
