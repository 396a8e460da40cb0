package clock;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class ClockHelper {

    private ClockHelper() {
    }

    public static int ticks() {
        return 1;
    }
}
