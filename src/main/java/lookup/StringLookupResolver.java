package lookup;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class StringLookupResolver {

    private StringLookupResolver() {
    }

    public static int getValue() {
        return 1;
    }
}
