package text;

/** String building helpers of Kotlin's string templates, under the name the code calls them. */
public final class MathUtils {

    private MathUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }
}
