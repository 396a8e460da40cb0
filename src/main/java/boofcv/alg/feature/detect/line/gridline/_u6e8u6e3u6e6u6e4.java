package boofcv.alg.feature.detect.line.gridline;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class _u6e8u6e3u6e6u6e4 {

    private _u6e8u6e3u6e6u6e4() {
    }

    public static int _۟ۢۡۥۧ() {
        return 1;
    }
}
