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
}
