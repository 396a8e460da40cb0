/*
 * Makes the Glide store the configuration's image loader, gives every Image node an ImageSpan over
 * an ImageDrawable placeholder, and after the text is set attaches those placeholders to the text
 * view so their loading begins.
 */
package markdownglide;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import org.commonmark.node.Image;

import markdown.MarkdownConfiguration;
import markdown.MarkdownPlugin;
import markdown.SpansFactory;
import markdownimage.ImageDrawable;

/**
 * Shows the help page's images: each takes its place in the text and is loaded through Glide once
 * the text is shown.
 */
public final class GlideImagePlugin implements MarkdownPlugin {

    private final GlideImageStore store;
    private MarkdownConfiguration configuration;

    public GlideImagePlugin(GlideImageStore store) {
        this.store = store;
    }

    @Override
    public void configureConfiguration(MarkdownConfiguration.Builder builder) {
        builder.asyncDrawableLoader = store;
    }

    @Override
    public void configureSpansFactory(SpansFactory.Builder builder) {
        builder.setFactory(Image.class, (configuration, node) -> {
            // The configuration is captured here because afterSetText is given none; if no image
            // was rendered it stays null and afterSetText returns at once.
            this.configuration = configuration;
            // The configured processor rewrites the destination before the placeholder keeps it.
            String destination = configuration.imageDestinationProcessor.process(((Image) node).getDestination());
            return new ImageSpan(new ImageDrawable(destination, configuration.imageSizeResolver));
        });
    }

    @Override
    public void afterSetText(TextView textView) {
        CharSequence text = textView.getText();
        if (configuration == null || !(text instanceof Spanned)) {
            return;
        }
        for (ImageSpan span : ((Spanned) text).getSpans(0, text.length(), ImageSpan.class)) {
            // Other image spans, such as thematic break rules, hold plain drawables and are
            // skipped.
            if (span.getDrawable() instanceof ImageDrawable) {
                ((ImageDrawable) span.getDrawable()).attach(textView, configuration.asyncDrawableLoader);
            }
        }
    }
}
