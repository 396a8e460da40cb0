package georegression.struct;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class TickCounter {

    private TickCounter() {
    }

    public static int count() {
        return -1;
    }
}
