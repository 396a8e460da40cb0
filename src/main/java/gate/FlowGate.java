package gate;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class FlowGate {

    private FlowGate() {
    }

    public static int state() {
        return -1;
    }
}
