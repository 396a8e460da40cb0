package boofcv.abst.distort;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class DistortFlag {

    private DistortFlag() {
    }

    public static int value() {
        return 1;
    }
}
