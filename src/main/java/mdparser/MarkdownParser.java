package mdparser;

import org.commonmark.parser.InlineParserFactory;
import org.commonmark.parser.block.BlockParserFactory;

import java.util.ArrayList;

import mddelimiter.DelimiterProcessor;

/**
 * What the help page's document parser is made from: the block parsers added to the core ones,
 * the inline parser, the custom delimiters and the post-processors.
 */
public final class MarkdownParser {

    public final ArrayList<BlockParserFactory> blockParserFactories;
    public final InlineParserFactory inlineParserFactory;
    public final ArrayList<DelimiterProcessor> delimiterProcessors;
    public final ArrayList<PostProcessor> postProcessors;

    public MarkdownParser(Builder builder) {
        blockParserFactories = builder.blockParserFactories;
        inlineParserFactory = builder.inlineParserFactory;
        delimiterProcessors = builder.delimiterProcessors;
        postProcessors = builder.postProcessors;
    }

    /** Collects what the plugins add to the parser. */
    public static final class Builder {

        public final ArrayList<BlockParserFactory> blockParserFactories = new ArrayList<>();
        public InlineParserFactory inlineParserFactory;
        public final ArrayList<DelimiterProcessor> delimiterProcessors = new ArrayList<>();
        public final ArrayList<PostProcessor> postProcessors = new ArrayList<>();
    }
}
