package q0;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class SeedProvider {

    private SeedProvider() {
    }

    public static int seed() {
        return 1;
    }
}
