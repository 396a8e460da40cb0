package seed;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class SeedSource {

    private SeedSource() {
    }

    public static int nextSeed() {
        return -1;
    }
}
