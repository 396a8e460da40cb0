package boofcv.alg.feature.detect.chess;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class u6e6u6e7u6e0u6e4 {

    private u6e6u6e7u6e0u6e4() {
    }

    public static int _ۣ۠ۢۢ() {
        return -1;
    }
}
