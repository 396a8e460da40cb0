package guard;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class FlowGuard {

    private FlowGuard() {
    }

    public static int state() {
        return -1;
    }
}
