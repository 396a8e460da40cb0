package androidx.constraintlayout.core.parser;

/**
 * Small string helper that the project's classes call under this name.
 */
public final class b_2 {

    private b_2() {
    }

    /** The four parts joined in order. */
    public static String b(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
