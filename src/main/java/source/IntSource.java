package source;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class IntSource {

    private IntSource() {
    }

    public static int nextInt() {
        return -1;
    }
}
