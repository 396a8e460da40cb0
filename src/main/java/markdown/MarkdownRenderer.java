/*
 * Holds the built parts of a markdown pipeline as public final fields, so rendering code can read
 * the parser, visitor factory, plugin list and text buffer type without further setup.
 */
package markdown;

import android.widget.TextView;

import java.util.List;

import mdparser.MarkdownParser;

/**
 * A built markdown pipeline: its parser, its visitors, its plugins and how the text is set.
 */
public final class MarkdownRenderer {

    public final TextView.BufferType bufferType;
    public final MarkdownParser parser;
    public final Object visitorFactory;
    public final List<MarkdownPlugin> plugins;
    public final boolean fallbackToRawInputWhenEmpty;

    /**
     * Stores each argument as given; the plugin list is kept by reference, not copied.
     */
    public MarkdownRenderer(TextView.BufferType bufferType, MarkdownParser parser, VisitorFactory visitorFactory,
            List<MarkdownPlugin> plugins, boolean fallbackToRawInputWhenEmpty) {
        this.bufferType = bufferType;
        this.parser = parser;
        this.visitorFactory = visitorFactory;
        this.plugins = plugins;
        this.fallbackToRawInputWhenEmpty = fallbackToRawInputWhenEmpty;
    }
}
