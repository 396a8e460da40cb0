package common;

/**
 * Kotlin runtime checks and small helpers that the project's classes call.
 */
public final class AppHelper {

    private AppHelper() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
