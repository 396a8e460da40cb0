package markdown;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * What a markdown pipeline is built from: its context, its plugins and how the text is set.
 */
public final class MarkdownBuilder {

    public final Context context;
    public final ArrayList<MarkdownPlugin> plugins = new ArrayList<>();
    public final TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
    /** Shows the raw markdown when rendering gives no text. */
    public final boolean fallbackToRawInputWhenEmpty = true;

    public MarkdownBuilder(Context context) {
        this.context = context;
    }
}
