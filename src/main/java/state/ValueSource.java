package state;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class ValueSource {

    private ValueSource() {
    }

    public static int read() {
        return -1;
    }
}
