package levels;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class LevelSource {

    private LevelSource() {
    }

    public static int level() {
        return -1;
    }
}
