/*
 * Answers commonmark's inline parser with this document's custom delimiters and link reference
 * definitions, offering no custom inline content parsers, link processors or link markers. Labels
 * are normalized on lookup as the stored keys were, so references match regardless of case and
 * spacing.
 */
package mdinline;

import org.commonmark.internal.util.Escaping;
import org.commonmark.node.LinkReferenceDefinition;
import org.commonmark.parser.beta.InlineContentParserFactory;
import org.commonmark.parser.beta.LinkProcessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mddelimiter.DelimiterProcessor;

/**
 * What inline parsing needs from the whole document: the custom delimiters and the link
 * reference definitions, keyed by their normalized label.
 */
public final class InlineParserContext implements org.commonmark.parser.InlineParserContext {

    private final List<DelimiterProcessor> delimiterProcessors;
    private final Map<String, LinkReferenceDefinition> linkReferences;

    public InlineParserContext(List<DelimiterProcessor> delimiterProcessors, Map<String, LinkReferenceDefinition> linkReferences) {
        this.delimiterProcessors = delimiterProcessors;
        this.linkReferences = linkReferences;
    }

    @Override
    public List<InlineContentParserFactory> getCustomInlineContentParserFactories() {
        return Collections.emptyList();
    }

    @Override
    public List<org.commonmark.parser.delimiter.DelimiterProcessor> getCustomDelimiterProcessors() {
        // A copy is returned because a list of the local subtype cannot be handed out as a list of
        // commonmark's DelimiterProcessor.
        return new ArrayList<>(delimiterProcessors);
    }

    @Override
    public List<LinkProcessor> getCustomLinkProcessors() {
        return Collections.emptyList();
    }

    @Override
    public Set<Character> getCustomLinkMarkers() {
        return Collections.emptySet();
    }

    @Override
    public LinkReferenceDefinition getLinkReferenceDefinition(String label) {
        // For example, the labels Foo  Bar and foo bar normalize to the same key and find the same
        // definition.
        return linkReferences.get(Escaping.normalizeLabelContent(label));
    }

    @Override
    public <D> D getDefinition(Class<D> type, String label) {
        // Only link reference definitions are stored, so any other definition type yields null.
        return type == LinkReferenceDefinition.class ? type.cast(getLinkReferenceDefinition(label)) : null;
    }
}
