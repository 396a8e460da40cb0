package text;

/**
 * Builders for command lines: a name followed by a separator, the arguments appended after it.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static StringBuilder builderOf(String first, String separator) {
        return new StringBuilder(first).append(separator);
    }
}
