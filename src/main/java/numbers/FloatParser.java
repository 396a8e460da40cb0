package numbers;

/**
 * Reads a decimal number from a field's text.
 */
public final class FloatParser {
    private FloatParser() {
    }

    /** The number the text holds, or fallback when it holds none. */
    public static float parseOrDefault(String text, float fallback) {
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
