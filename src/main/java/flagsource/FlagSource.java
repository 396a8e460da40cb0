package flagsource;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class FlagSource {

    private FlagSource() {
    }

    public static int readFlag() {
        return -1;
    }
}
