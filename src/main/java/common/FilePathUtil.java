package common;

/** String building helpers of Kotlin's string templates, under the name the code calls them. */
public final class FilePathUtil {

    private FilePathUtil() {
    }

    /** The text of [builder] with [value] and then [end] appended. */
    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String appendBoth(StringBuilder builder, Object value, String end) {
        return appendAndBuild(builder, value, end);
    }

    public static String buildString(StringBuilder builder, Object value, String end) {
        return appendAndBuild(builder, value, end);
    }
}
