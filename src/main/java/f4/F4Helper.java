package f4;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class F4Helper {

    private F4Helper() {
    }

    public static int nextSeed() {
        return 1;
    }
}
