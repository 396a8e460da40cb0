package mddelimiter;

/**
 * A custom delimiter (such as ~~ for strike-through) the help page's parser may be given.
 */
public interface DelimiterProcessor extends org.commonmark.parser.delimiter.DelimiterProcessor {
}
