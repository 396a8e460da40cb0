package seedsupply;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class SeedProvider10 {

    private SeedProvider10() {
    }

    public static int seed() {
        return 1;
    }
}
