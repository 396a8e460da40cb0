/*
 * Wraps a text in a new StringBuilder, which later appends then extend.
 */
package textutil;

public final class Builders {

    private Builders() {
    }

    public static StringBuilder from(String text) {
        return new StringBuilder(text);
    }
}
