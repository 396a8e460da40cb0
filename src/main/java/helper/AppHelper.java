package helper;

/**
 * Null-safe checks the code calls in the place of Kotlin's runtime helpers.
 */
public final class AppHelper {

    private AppHelper() {
    }

    public static void checkNotNullArgument(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullArgument(value, name);
    }

    public static void verify(Object value, String name) {
        checkNotNullArgument(value, name);
    }
}
