package helpers;

/**
 * Small helpers that the project's classes call.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /** A builder holding first, value and then, in that order. */
    public static StringBuilder concat(String first, int value, String then) {
        return new StringBuilder().append(first).append(value).append(then);
    }
}
