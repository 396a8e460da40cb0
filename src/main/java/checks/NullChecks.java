/*
 * Throws NullPointerException naming the value when it is null. requireArgument words it as a
 * non-null parameter, and requireValue as a value that must not be null.
 */
package checks;

/**
 * Kotlin's null checks: a null named value throws.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void requireArgument(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void requireValue(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }
}
