package guard;

/**
 * Guard probe: its caller prints a decoded value only when the answer is 0 or less; 1 keeps it on
 * its real path.
 */
public final class GuardProbe {

    private GuardProbe() {
    }

    public static int read() {
        return 1;
    }
}
