package mdparserimpl;

import org.commonmark.internal.InlineParserImpl;
import org.commonmark.node.Node;
import org.commonmark.parser.SourceLines;

import mdinline.InlineParserContext;

/**
 * Parses the inline content of a block (emphasis, code, links, images) into its children.
 */
public final class InlineParser {

    private final InlineParserImpl parser;

    public InlineParser(InlineParserContext context) {
        parser = new InlineParserImpl(context);
    }

    public void parse(SourceLines lines, Node block) {
        parser.parse(lines, block);
    }
}
