package boofcv.alg.filter.binary;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class Sequencer {

    private Sequencer() {
    }

    public static int next() {
        return 1;
    }
}
