package v3;

/**
 * Null-safe checks the code calls in the place of Kotlin's runtime helpers.
 */
public final class e_2 {

    private e_2() {
    }

    public static void q(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
