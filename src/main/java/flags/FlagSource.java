package flags;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class FlagSource {

    private FlagSource() {
    }

    public static int flag() {
        return 1;
    }

    public static int state() {
        return -1;
    }
}
