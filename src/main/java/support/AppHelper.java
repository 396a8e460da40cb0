/*
 * Static helpers that act like Kotlin's intrinsics: a null-tolerant equality check, the lateinit
 * error, and a non-null parameter check.
 */
package support;

import kotlin.UninitializedPropertyAccessException;

/**
 * Null-safe checks the code calls in the place of Kotlin's runtime helpers.
 */
public final class AppHelper {

    private AppHelper() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void throwUninitialized(String propertyName) {
        // The message follows Kotlin's wording.
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * This only checks: it throws on null and otherwise returns without doing anything.
     */
    public static void show(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
