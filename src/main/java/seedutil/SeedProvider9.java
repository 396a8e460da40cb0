package seedutil;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class SeedProvider9 {

    private SeedProvider9() {
    }

    public static int seed() {
        return -1;
    }
}
