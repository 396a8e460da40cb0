/*
 * Holds the rendering settings a Builder gathered; the constructor copies each of the seven
 * builder fields across once. Nothing here checks the builder's public fields, so any left unset
 * arrive as null.
 */
package markdown;

import androidx.activity.n_2;

import markdowncore.MarkdownTheme;
import markdowndestination.DestinationProcessor;
import markdownimage.DefaultImageHandler;

/**
 * What the rendering uses: the theme, the spans of each node, the image loader and sizer, the
 * code highlighter and what a link click does.
 */
public final class MarkdownConfiguration {

    public final MarkdownTheme theme;
    public final SpansFactory spansFactory;
    public final DefaultImageHandler asyncDrawableLoader;
    public final n_2 syntaxHighlight;
    public final DefaultLinkResolver linkResolver;
    public final DestinationProcessor imageDestinationProcessor;
    public final DefaultImageHandler imageSizeResolver;

    /**
     * The builder is read only here: assigning its fields later does not reach this object, though
     * the objects both point to are shared.
     */
    public MarkdownConfiguration(Builder builder) {
        theme = builder.theme;
        spansFactory = builder.spansFactory;
        asyncDrawableLoader = builder.asyncDrawableLoader;
        syntaxHighlight = builder.syntaxHighlight;
        linkResolver = builder.linkResolver;
        imageDestinationProcessor = builder.imageDestinationProcessor;
        imageSizeResolver = builder.imageSizeResolver;
    }

    /**
     * Filled field by field by its user, then handed to the MarkdownConfiguration constructor.
     */
    public static final class Builder {

        public MarkdownTheme theme;
        public SpansFactory spansFactory;
        public DefaultImageHandler asyncDrawableLoader;
        public n_2 syntaxHighlight;
        public DefaultLinkResolver linkResolver;
        public DestinationProcessor imageDestinationProcessor;
        public DefaultImageHandler imageSizeResolver;
    }
}
