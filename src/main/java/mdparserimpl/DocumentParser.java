package mdparserimpl;

import org.commonmark.internal.util.Escaping;
import org.commonmark.node.AbstractVisitor;
import org.commonmark.node.Block;
import org.commonmark.node.Document;
import org.commonmark.node.LinkReferenceDefinition;
import org.commonmark.node.Node;
import org.commonmark.parser.InlineParserFactory;
import org.commonmark.parser.Parser;
import org.commonmark.parser.block.BlockParserFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import mdblock.BlockParser;
import mddelimiter.DelimiterProcessor;
import mdnode.DocumentNode;

/**
 * Builds the block structure of a markdown text fed line by line. The blocks are parsed by
 * commonmark when they are finalized; their inline content is left for {@link InlineParser}, so
 * that it can use link references defined anywhere in the text.
 */
public final class DocumentParser {

    /** The block types the core parser knows. */
    public static final Set<Class<? extends Block>> CORE_BLOCK_TYPES = org.commonmark.internal.DocumentParser.getDefaultBlockParserTypes();

    public final List<BlockParserFactory> blockParserFactories;
    public final InlineParserFactory inlineParserFactory;
    public final List<DelimiterProcessor> delimiterProcessors;
    public final List<Object> activeBlockParsers = new ArrayList<>();
    public final List<BlockParser> allBlockParsers = new ArrayList<>();
    public final LinkedHashMap<String, LinkReferenceDefinition> linkReferences = new LinkedHashMap<>();
    public final DocumentBlockParser documentBlockParser = new DocumentBlockParser();
    private final StringBuilder text = new StringBuilder();

    public DocumentParser(List<BlockParserFactory> blockParserFactories, InlineParserFactory inlineParserFactory,
            List<DelimiterProcessor> delimiterProcessors) {
        this.blockParserFactories = blockParserFactories;
        this.inlineParserFactory = inlineParserFactory;
        this.delimiterProcessors = delimiterProcessors;
        activeBlockParsers.add(documentBlockParser);
    }

    public void parseLine(String line) {
        text.append(line).append('\n');
    }

    /** Closes the open blocks: the text read so far becomes the document's blocks. */
    public void finalizeBlocks(List<Object> blockParsers) {
        Parser.Builder builder = Parser.builder();
        for (BlockParserFactory factory : blockParserFactories) {
            builder.customBlockParserFactory(factory);
        }
        // Inline content is kept for later instead of being parsed with its block.
        builder.inlineParserFactory(context -> (lines, block) -> allBlockParsers.add(new BlockParser(lines, block)));
        Node document = builder.build().parse(text.toString());
        document.accept(new AbstractVisitor() {
            @Override
            public void visit(LinkReferenceDefinition definition) {
                linkReferences.putIfAbsent(Escaping.normalizeLabelContent(definition.getLabel()), definition);
            }
        });
        DocumentNode root = documentBlockParser.document;
        while (document.getFirstChild() != null) {
            root.appendChild(document.getFirstChild());
        }
        blockParsers.clear();
    }

    /** The parser of the root block. */
    public static final class DocumentBlockParser {

        public final DocumentNode document = new DocumentNode();
    }
}
