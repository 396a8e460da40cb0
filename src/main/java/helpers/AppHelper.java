package helpers;

/**
 * Null-safe checks the code calls in the place of Kotlin's runtime helpers.
 */
public final class AppHelper {

    private AppHelper() {
    }

    public static void applyKey(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
