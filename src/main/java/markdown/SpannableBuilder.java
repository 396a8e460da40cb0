package markdown;

import android.text.SpannableStringBuilder;

import java.util.ArrayDeque;

/**
 * The rendered text and its spans, kept apart until the text is complete.
 */
public final class SpannableBuilder {

    public final StringBuilder text = new StringBuilder();
    /** The latest span first. */
    public final ArrayDeque<Span> spans = new ArrayDeque<>(8);

    public int length() {
        return text.length();
    }

    public char lastChar() {
        return text.charAt(text.length() - 1);
    }

    public SpannableBuilder append(CharSequence cs) {
        text.append(cs);
        return this;
    }

    public SpannableBuilder append(char c) {
        text.append(c);
        return this;
    }

    public void setSpan(Object what, int start, int end, int flags) {
        spans.push(new Span(what, start, end, flags));
    }

    public static final class Span {

        public final Object what;
        public final int start;
        public final int end;
        public final int flags;

        public Span(Object what, int start, int end, int flags) {
            this.what = what;
            this.start = start;
            this.end = end;
            this.flags = flags;
        }
    }

    /**
     * A SpannableStringBuilder that lists the spans of a range in the order they were queued, the
     * outer block's before the inner one's.
     */
    public static final class ReversedSpannableStringBuilder extends SpannableStringBuilder {

        public ReversedSpannableStringBuilder(CharSequence text) {
            super(text);
        }

        @Override
        public <T> T[] getSpans(int queryStart, int queryEnd, Class<T> kind) {
            T[] result = super.getSpans(queryStart, queryEnd, kind);
            for (int i = 0, j = result.length - 1; i < j; i++, j--) {
                T t = result[i];
                result[i] = result[j];
                result[j] = t;
            }
            return result;
        }
    }
}
