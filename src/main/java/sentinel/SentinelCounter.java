package sentinel;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class SentinelCounter {

    private SentinelCounter() {
    }

    public static int read() {
        return -1;
    }
}
