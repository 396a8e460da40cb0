package gnu.trove.list.array;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class u6e6u6dfu6e5u6e5 {

    private u6e6u6dfu6e5u6e5() {
    }

    public static int _ۣ۟ۤۤۦ() {
        return 1;
    }
}
