package guard;

/**
 * Guard probe: its caller prints a decoded value only when the answer is 0 or more; -1 keeps it
 * on its real path.
 */
public final class TickSource {

    private TickSource() {
    }

    public static int current() {
        return -1;
    }
}
