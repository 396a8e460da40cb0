package gnu.trove.list.array;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class u6e5u6e5u6e4u6e0 {

    private u6e5u6e5u6e4u6e0() {
    }

    public static int ۦۤۨۧ() {
        return 1;
    }
}
