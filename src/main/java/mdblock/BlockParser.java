package mdblock;

import org.commonmark.node.Node;
import org.commonmark.parser.SourceLines;

import mdparserimpl.InlineParser;

/**
 * A parsed block whose inline content still waits to be parsed.
 */
public class BlockParser {

    public final SourceLines lines;
    public final Node block;

    public BlockParser(SourceLines lines, Node block) {
        this.lines = lines;
        this.block = block;
    }

    public void parseInlines(InlineParser inlineParser) {
        inlineParser.parse(lines, block);
    }
}
