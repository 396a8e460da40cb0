package probe;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class D3Probe {

    private D3Probe() {
    }

    public static int probe() {
        return 1;
    }
}
