package mdnode;

import org.commonmark.node.Document;

/**
 * The root of a parsed markdown text.
 */
public class DocumentNode extends Document {
}
