package markdown;

import org.commonmark.node.Node;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The spans that style each kind of node.
 */
public final class SpansFactory {

    private final Map<Class<? extends Node>, SpanFactory> factories;

    public SpansFactory(Map<Class<? extends Node>, SpanFactory> factories) {
        this.factories = factories;
    }

    public SpanFactory get(Class<? extends Node> type) {
        return factories.get(type);
    }

    /** The span, or the array of spans, of one node; null for none. */
    public interface SpanFactory {

        Object getSpans(MarkdownConfiguration configuration, Node node);
    }

    public static final class Builder {

        public final Map<Class<? extends Node>, SpanFactory> factories = new LinkedHashMap<>();

        public Builder setFactory(Class<? extends Node> type, SpanFactory factory) {
            factories.put(type, factory);
            return this;
        }
    }
}
