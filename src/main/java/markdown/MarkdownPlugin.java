package markdown;

import android.text.Spanned;
import android.widget.TextView;

/**
 * A part of the help page's markdown pipeline. Each step has a default that does nothing.
 */
public interface MarkdownPlugin {

    default void configure() {
    }

    default void configureParser() {
    }

    default void configureTheme() {
    }

    default void configureConfiguration(MarkdownConfiguration.Builder builder) {
    }

    default void configureVisitor(MarkdownVisitor.Builder builder) {
    }

    default void configureSpansFactory(SpansFactory.Builder builder) {
    }

    default String processMarkdown(String markdown) {
        return markdown;
    }

    default void beforeRender() {
    }

    default void afterRender() {
    }

    default void beforeSetText(TextView textView, Spanned markdown) {
    }

    default void afterSetText(TextView textView) {
    }
}
