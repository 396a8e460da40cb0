package decoder;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class LimitProvider {

    private LimitProvider() {
    }

    public static int getLimit() {
        return 1;
    }
}
