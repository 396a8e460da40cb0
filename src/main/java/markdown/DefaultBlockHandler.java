package markdown;

import org.commonmark.node.LinkReferenceDefinition;
import org.commonmark.node.Node;

/**
 * Starts each block on a line of its own, and leaves an empty line after it when more follows.
 */
public class DefaultBlockHandler {

    public void blockStart(MarkdownVisitor visitor, Node node) {
        visitor.ensureNewLine();
    }

    public void blockEnd(MarkdownVisitor visitor, Node node) {
        Node next = node.getNext();
        // Link reference definitions show nothing, so they count as no more text.
        while (next instanceof LinkReferenceDefinition) {
            next = next.getNext();
        }
        if (next != null) {
            visitor.ensureNewLine();
            visitor.forceNewLine();
        }
    }
}
