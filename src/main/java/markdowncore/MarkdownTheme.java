/*
 * Holds pixel sizes copied once from a Builder whose fields stay zero when left unset. CorePlugin
 * reads them while making spans, halving blockMargin for list and quote gaps and tripling
 * bulletListItemStrokeWidth for the bullet radius.
 */
package markdowncore;

/**
 * Sizes of the help page's block styles, in pixels.
 */
public final class MarkdownTheme {

    public final int blockMargin;
    public final int blockQuoteWidth;
    public final int bulletListItemStrokeWidth;
    public final int codeBlockMargin;
    public final int headingBreakHeight;
    /**
     * Height of the thematic break's rule; its width is the screen's.
     */
    public final int thematicBreakHeight;

    public MarkdownTheme(Builder builder) {
        blockMargin = builder.blockMargin;
        blockQuoteWidth = builder.blockQuoteWidth;
        bulletListItemStrokeWidth = builder.bulletListItemStrokeWidth;
        codeBlockMargin = builder.codeBlockMargin;
        headingBreakHeight = builder.headingBreakHeight;
        thematicBreakHeight = builder.thematicBreakHeight;
    }

    public static final class Builder {

        public int blockMargin;
        public int blockQuoteWidth;
        public int bulletListItemStrokeWidth;
        public int codeBlockMargin;
        public int headingBreakHeight;
        public int thematicBreakHeight;
    }
}
