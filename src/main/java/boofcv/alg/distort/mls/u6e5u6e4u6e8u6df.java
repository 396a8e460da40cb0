package boofcv.alg.distort.mls;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class u6e5u6e4u6e8u6df {

    private u6e5u6e4u6e8u6df() {
    }

    public static int _۟۟ۢۡۦ() {
        return 1;
    }
}
