/*
 * Throws NullPointerException when a named value is null, with two message forms: one for a null
 * value and one for a null non-null parameter.
 */
package checks;

/**
 * Kotlin's runtime checks.
 */
public final class AppHelper {

    private AppHelper() {
    }

    public static void checkNotNullValue(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
