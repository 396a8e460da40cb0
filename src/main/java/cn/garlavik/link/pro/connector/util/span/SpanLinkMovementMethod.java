/*
 * Turns touches on a TextView into presses and clicks on its ClickableSpans. A DOWN event finds
 * the span under the finger through findClickableSpan, stores it in pressedSpan and selects its
 * text. A MOVE onto a different span drops the press, and UP clicks the stored span and clears it.
 * setSpanPressed and setViewPressed pass state to spans and views that implement Selectable or
 * ActionCallback. Any event not tied to a pressed span goes to Touch for ordinary scrolling.
 */
package cn.garlavik.link.pro.connector.util.span;

import cn.garlavik.lib.go.board.StringDecoder;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.Objects;

import kotlin.time._u6e0u6e4u6dfu6e0;

public final class SpanLinkMovementMethod extends LinkMovementMethod {

    /**
     * The span pressed by the last DOWN, or null. It carries state across the events of one
     * gesture, and UP reads it to decide what to click.
     */
    public ClickableSpan pressedSpan;

    public SpanLinkMovementMethod() {
        if (_u6e0u6e4u6dfu6e0.ۥۣۤۦ() >= 0) {
            System.out.println(StringDecoder.decode("BDyut8ZgL7Jg8JzCNtk5Lj2c2UUyD"));
        }
    }

    /**
     * Maps the touch point into layout coordinates by removing padding and adding scroll. For
     * example, x 120 with left padding 20 and scrollX 0 gives 100. It returns the first
     * ClickableSpan at that offset, or null when there is none or the layout lookup throws.
     */
    public final ClickableSpan findClickableSpan(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        ClickableSpan[] links;
        try {
            int off = layout.getOffsetForHorizontal(line, x);
            float lineLeft = layout.getLineLeft(line);
            // A touch outside the text of the line hits no span
            if (x < lineLeft) {
                off = -1;
            } else {
                float lineRight = layout.getLineRight(line);
                if (x > lineRight) {
                    off = -1;
                }
            }
            links = buffer.getSpans(off, off, ClickableSpan.class);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
        // When several spans cover the offset, only the first one reported is used.
        return links.length == 0 ? null : links[0];
    }

    public final void setSpanPressed(ClickableSpan span, boolean pressed) {
        if (span instanceof Selectable) {
            ((Selectable) span).setSelected(pressed);
        }
    }

    public final void setViewPressed(TextView widget, boolean pressed) {
        if (widget instanceof ActionCallback) {
            ((ActionCallback) widget).onAction();
        }
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        boolean handled;
        // The click fires on release and only for the span stored at DOWN, so a press cancelled
        // during MOVE gives no click.
        if (action == MotionEvent.ACTION_UP) {
            final ClickableSpan span = pressedSpan;
            if (span != null) {
                setSpanPressed(span, false);
                span.onClick(widget);
            }
            // Records whether a span was pressed before the field is cleared on the next line.
            handled = pressedSpan != null;
            pressedSpan = null;
            Selection.removeSelection(buffer);
            setViewPressed(widget, handled);
        } else if (action == MotionEvent.ACTION_DOWN) {
            ClickableSpan span = findClickableSpan(widget, buffer, event);
            pressedSpan = span;
            if (span != null) {
                setSpanPressed(span, true);
                Selection.setSelection(buffer, buffer.getSpanStart(span),
                        buffer.getSpanEnd(span));
            }
            setViewPressed(widget, pressedSpan != null);
            handled = pressedSpan != null;
        } else if (action == MotionEvent.ACTION_MOVE) {
            ClickableSpan span = findClickableSpan(widget, buffer, event);
            // Moving onto a different span cancels the current press
            if (span != null && !Objects.equals(span, pressedSpan)) {
                setSpanPressed(pressedSpan, false);
                pressedSpan = null;
                Selection.removeSelection(buffer);
            }
            setViewPressed(widget, pressedSpan != null);
            handled = pressedSpan != null;
        } else {
            setSpanPressed(pressedSpan, false);
            setViewPressed(widget, pressedSpan != null);
            Selection.removeSelection(buffer);
            handled = false;
        }
        // Unhandled events fall through to Touch, so the text can still be scrolled.
        if (handled) {
            return true;
        }
        return Touch.onTouchEvent(widget, buffer, event);
    }

}
