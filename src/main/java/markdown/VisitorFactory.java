/*
 * Pairs the node visitors that plugins collect with the configuration, kept together as what each
 * rendering's MarkdownVisitor is made from.
 */
package markdown;

/**
 * What each rendering's visitor is made from.
 */
public final class VisitorFactory {

    public final MarkdownVisitor.Builder visitorBuilder;
    public final MarkdownConfiguration configuration;

    public VisitorFactory(MarkdownVisitor.Builder visitorBuilder, MarkdownConfiguration configuration) {
        this.visitorBuilder = visitorBuilder;
        this.configuration = configuration;
    }
}
