package seedsource;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class SeedProvider1 {

    private SeedProvider1() {
    }

    public static int seed() {
        return 1;
    }
}
