package markdown;

import android.text.Spanned;

import org.commonmark.node.AbstractVisitor;
import org.commonmark.node.Node;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.lifecycle.n_2;

/**
 * Renders a document: each node goes to the visitor registered for its kind, or else its
 * children are visited; the visitors write text and spans into {@link #builder}.
 */
public final class MarkdownVisitor extends AbstractVisitor {

    public final MarkdownConfiguration configuration;
    public final n_2 renderProps;
    public final SpannableBuilder builder;
    private final Map<Class<? extends Node>, NodeVisitor> nodes;
    private final DefaultBlockHandler blockHandler;

    public MarkdownVisitor(MarkdownConfiguration configuration, n_2 renderProps, SpannableBuilder builder,
            Map<Class<? extends Node>, NodeVisitor> nodes, DefaultBlockHandler blockHandler) {
        this.configuration = configuration;
        this.renderProps = renderProps;
        this.builder = builder;
        this.nodes = nodes;
        this.blockHandler = blockHandler;
    }

    @Override
    public void visitChildren(Node parent) {
        Node child = parent.getFirstChild();
        while (child != null) {
            // The next one is read first: a visitor may move or remove its node.
            Node next = child.getNext();
            NodeVisitor visitor = nodes.get(child.getClass());
            if (visitor != null) {
                visitor.visit(this, child);
            } else {
                child.accept(this);
            }
            child = next;
        }
    }

    public int length() {
        return builder.length();
    }

    public void ensureNewLine() {
        if (builder.length() > 0 && builder.lastChar() != '\n') {
            builder.append('\n');
        }
    }

    public void forceNewLine() {
        builder.append('\n');
    }

    public void blockStart(Node node) {
        blockHandler.blockStart(this, node);
    }

    public void blockEnd(Node node) {
        blockHandler.blockEnd(this, node);
    }

    /** Styles the text written since start with the spans of the node's kind, if it has any. */
    public void setSpansForNode(Node node, int start) {
        SpansFactory.SpanFactory factory = configuration.spansFactory.get(node.getClass());
        if (factory != null && start < builder.length()) {
            Object spans = factory.getSpans(configuration, node);
            if (spans instanceof Object[]) {
                for (Object span : (Object[]) spans) {
                    builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else if (spans != null) {
                builder.setSpan(spans, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** Renders one kind of node. */
    public interface NodeVisitor {

        void visit(MarkdownVisitor visitor, Node node);
    }

    public static final class Builder {

        public final Map<Class<? extends Node>, NodeVisitor> nodes = new LinkedHashMap<>();

        public Builder on(Class<? extends Node> type, NodeVisitor visitor) {
            nodes.put(type, visitor);
            return this;
        }
    }
}
