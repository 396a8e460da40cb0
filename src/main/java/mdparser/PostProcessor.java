package mdparser;

import mdnode.DocumentNode;

/**
 * Rewrites the parsed document before it is rendered; its result is the document rendered.
 */
public interface PostProcessor {

    DocumentNode process(DocumentNode document);
}
