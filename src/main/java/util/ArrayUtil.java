package util;

import java.util.Locale;

/**
 * Small helpers the app's classes share.
 */
public final class ArrayUtil {

    private ArrayUtil() {
    }

    /**
     * A count the short way: 950, 1.2k, 3.4m.
     */
    public static String formatCount(int count) {
        if (count < 1000) return String.valueOf(count);
        if (count < 1000000) return formatNumber(count / 1000f, 1) + "k";
        return formatNumber(count / 1000000f, 1) + "m";
    }

    /**
     * The number with the given digits after the point, e.g. 49.2.
     */
    public static String formatNumber(float value, int digits) {
        return String.format(Locale.US, "%." + digits + "f", value);
    }

    /**
     * The whole number the text holds, or 0 when it holds none.
     */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
