package collect;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class CountSource {

    private CountSource() {
    }

    public static int count() {
        return -1;
    }
}
