package boofcv.abst.scene.ann;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class CounterSource {

    private CounterSource() {
    }

    public static int current() {
        return 1;
    }
}
