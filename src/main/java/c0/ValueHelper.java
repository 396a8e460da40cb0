package c0;

/**
 * Guard probe: its callers print a decoded value only when its answer says so; the answer keeps
 * them on their real path.
 */
public final class ValueHelper {

    private ValueHelper() {
    }

    public static int currentValue() {
        return -1;
    }
}
