/*
 * Static, stateless null and equality checks that stand in for Kotlin's own runtime helpers.
 */
package preconditions;

/**
 * Kotlin runtime checks that the project's classes call.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls count as equal, and equals is never called on a null first argument.
        return first == null ? second == null : first.equals(second);
    }
}
