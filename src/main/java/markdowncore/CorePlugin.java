/*
 * Teaches the pipeline to render commonmark's core nodes: configureVisitor registers how each node
 * class writes text into the visitor's builder, and configureSpansFactory registers the spans that
 * setSpansForNode then lays over that text. Most handlers read the builder's length, write or
 * visit their content, then call setSpansForNode with that start, so a span covers exactly the
 * node's output and empty output gets none. Block nodes are wrapped in blockStart and blockEnd,
 * and after the text is set links are made clickable.
 */
package markdowncore;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.method.LinkMovementMethod;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import org.commonmark.node.BlockQuote;
import org.commonmark.node.BulletList;
import org.commonmark.node.Code;
import org.commonmark.node.Emphasis;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.Heading;
import org.commonmark.node.Image;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.Link;
import org.commonmark.node.ListBlock;
import org.commonmark.node.ListItem;
import org.commonmark.node.Node;
import org.commonmark.node.OrderedList;
import org.commonmark.node.Paragraph;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;
import org.commonmark.node.ThematicBreak;

import markdown.MarkdownConfiguration;
import markdown.MarkdownPlugin;
import markdown.MarkdownVisitor;
import markdown.SpansFactory;

/**
 * The core of the help page's rendering: text, emphasis, headings, lists, quotes, code, links,
 * breaks and the places of images.
 */
public class CorePlugin implements MarkdownPlugin {

    /** Text sizes of headings 1 to 6, relative to the body text. */
    private static final float[] HEADING_SIZES = {2F, 1.5F, 1.17F, 1F, .83F, .67F};

    @Override
    public void configureVisitor(MarkdownVisitor.Builder builder) {
        // Soft breaks become a space so wrapped source lines flow together; a hard break adds a
        // newline only if the text does not already end with one.
        builder.on(Text.class, (visitor, node) -> visitor.builder.append(((Text) node).getLiteral()));
        builder.on(SoftLineBreak.class, (visitor, node) -> visitor.builder.append(' '));
        builder.on(HardLineBreak.class, (visitor, node) -> visitor.ensureNewLine());
        builder.on(StrongEmphasis.class, CorePlugin::styled);
        builder.on(Emphasis.class, CorePlugin::styled);
        builder.on(Link.class, CorePlugin::styled);
        // Inline code is padded with a non-breaking space on each side, and start is read first so
        // the padding lies inside the monospace span; for x the text becomes three characters, all
        // monospace.
        builder.on(Code.class, (visitor, node) -> {
            int start = visitor.length();
            visitor.builder.append('\u00a0').append(((Code) node).getLiteral()).append('\u00a0');
            visitor.setSpansForNode(node, start);
        });
        builder.on(Heading.class, CorePlugin::block);
        builder.on(BlockQuote.class, CorePlugin::block);
        builder.on(BulletList.class, CorePlugin::list);
        builder.on(OrderedList.class, CorePlugin::list);
        builder.on(Paragraph.class, (visitor, node) -> {
            // The paragraphs of a tight list's items run on without blank lines between them.
            boolean tight = node.getParent() instanceof ListItem && ((ListBlock) node.getParent().getParent()).isTight();
            if (!tight) {
                visitor.blockStart(node);
            }
            visitor.visitChildren(node);
            if (!tight) {
                visitor.blockEnd(node);
            }
        });
        builder.on(ListItem.class, (visitor, node) -> {
            int start = visitor.length();
            Node list = node.getParent();
            // Ordered items get their number as text: the start number plus the count of earlier
            // siblings, so in a list starting at 3 the third item reads 5. followed by a
            // non-breaking space. Bullet items write no marker, since their BulletSpan draws it.
            if (list instanceof OrderedList) {
                int number = ((OrderedList) list).getMarkerStartNumber();
                for (Node item = list.getFirstChild(); item != node; item = item.getNext()) {
                    number++;
                }
                visitor.builder.append(number + ".\u00a0");
            }
            visitor.visitChildren(node);
            // The span starts before the number, so the item's margin covers both marker and
            // content.
            visitor.setSpansForNode(node, start);
            // Only an item with a following sibling adds a newline here; after the last item, the
            // list's blockEnd decides what follows.
            if (node.getNext() != null) {
                visitor.ensureNewLine();
            }
        });
        builder.on(FencedCodeBlock.class, (visitor, node) -> {
            FencedCodeBlock code = (FencedCodeBlock) node;
            code(visitor, node, code.getInfo(), code.getLiteral());
        });
        // Indented blocks have no info string, so the highlighter is given an empty one.
        builder.on(IndentedCodeBlock.class, (visitor, node) -> code(visitor, node, "", ((IndentedCodeBlock) node).getLiteral()));
        builder.on(ThematicBreak.class, (visitor, node) -> {
            visitor.blockStart(node);
            int start = visitor.length();
            // One non-breaking space gives the rule's ImageSpan a character to replace; without it
            // start would equal the length and setSpansForNode would set nothing.
            visitor.builder.append('\u00a0');
            visitor.setSpansForNode(node, start);
            visitor.blockEnd(node);
        });
        builder.on(Image.class, (visitor, node) -> {
            int start = visitor.length();
            if (visitor.configuration.spansFactory.get(Image.class) == null) {
                // Without an image span the alt text stands in its place.
                visitor.visitChildren(node);
                return;
            }
            // U+FFFC, the object replacement character, is the single character the image span
            // draws its drawable over.
            visitor.builder.append('\uFFFC');
            visitor.setSpansForNode(node, start);
        });
    }

    @Override
    public void configureSpansFactory(SpansFactory.Builder builder) {
        builder.setFactory(StrongEmphasis.class, (configuration, node) -> new StyleSpan(Typeface.BOLD));
        builder.setFactory(Emphasis.class, (configuration, node) -> new StyleSpan(Typeface.ITALIC));
        builder.setFactory(Code.class, (configuration, node) -> new TypefaceSpan("monospace"));
        builder.setFactory(FencedCodeBlock.class, CorePlugin::codeBlockSpans);
        builder.setFactory(IndentedCodeBlock.class, CorePlugin::codeBlockSpans);
        // Levels run from 1 to 6, so level minus one indexes HEADING_SIZES; a level 2 heading is
        // drawn bold at 1.5 times the body size.
        builder.setFactory(Heading.class, (configuration, node) -> new Object[]{
                new RelativeSizeSpan(HEADING_SIZES[((Heading) node).getLevel() - 1]), new StyleSpan(Typeface.BOLD)});
        builder.setFactory(BlockQuote.class, (configuration, node) ->
                new QuoteSpan(Color.GRAY, configuration.theme.blockQuoteWidth, configuration.theme.blockMargin / 2));
        // Bullet items get a gap of half the block margin and a dot radius of three stroke widths,
        // so a margin of 24 and stroke of 2 give a gap of 12 and radius 6; ordered items, whose
        // number is already text, get only the half-margin indent.
        builder.setFactory(ListItem.class, (configuration, node) -> node.getParent() instanceof BulletList
                ? new BulletSpan(configuration.theme.blockMargin / 2, Color.DKGRAY, configuration.theme.bulletListItemStrokeWidth * 3)
                : new LeadingMarginSpan.Standard(configuration.theme.blockMargin / 2));
        builder.setFactory(ThematicBreak.class, (configuration, node) -> {
            ColorDrawable rule = new ColorDrawable(Color.LTGRAY);
            // An image span measures and draws its drawable by the drawable's bounds, which start
            // empty; the rule is as wide as the screen.
            rule.setBounds(0, 0, Resources.getSystem().getDisplayMetrics().widthPixels, configuration.theme.thematicBreakHeight);
            return new ImageSpan(rule);
        });
        // The span keeps the destination; nothing is resolved until a click.
        builder.setFactory(Link.class, (configuration, node) -> new LinkSpan(configuration, ((Link) node).getDestination()));
    }

    @Override
    public void afterSetText(TextView textView) {
        // Links take clicks only with a movement method.
        if (textView.getMovementMethod() == null) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private static void styled(MarkdownVisitor visitor, Node node) {
        int start = visitor.length();
        visitor.visitChildren(node);
        visitor.setSpansForNode(node, start);
    }

    /**
     * Start is read after blockStart, so whatever blockStart writes stays outside the heading or
     * quote spans.
     */
    private static void block(MarkdownVisitor visitor, Node node) {
        visitor.blockStart(node);
        int start = visitor.length();
        visitor.visitChildren(node);
        visitor.setSpansForNode(node, start);
        visitor.blockEnd(node);
    }

    /**
     * Lists set no span of their own; each ListItem handler sets the span of its item.
     */
    private static void list(MarkdownVisitor visitor, Node node) {
        visitor.blockStart(node);
        visitor.visitChildren(node);
        visitor.blockEnd(node);
    }

    private static void code(MarkdownVisitor visitor, Node node, String info, String literal) {
        visitor.blockStart(node);
        int start = visitor.length();
        // Trailing newlines are cut before highlighting, so a literal ending in two newlines loses
        // both and the span ends on the last line of code.
        visitor.builder.append(visitor.configuration.syntaxHighlight.highlight(info, literal.replaceAll("\n+$", "")));
        visitor.setSpansForNode(node, start);
        visitor.blockEnd(node);
    }

    private static Object codeBlockSpans(MarkdownConfiguration configuration, Node node) {
        return new Object[]{new TypefaceSpan("monospace"), new LeadingMarginSpan.Standard(configuration.theme.codeBlockMargin)};
    }

    /** A link: a click hands its destination to the configured link resolver. */
    public static final class LinkSpan extends ClickableSpan {

        private final MarkdownConfiguration configuration;
        public final String link;

        public LinkSpan(MarkdownConfiguration configuration, String link) {
            this.configuration = configuration;
            this.link = link;
        }

        @Override
        public void onClick(View widget) {
            // The resolver receives the clicked view and the destination exactly as parsed.
            configuration.linkResolver.resolve(widget, link);
        }
    }

}
