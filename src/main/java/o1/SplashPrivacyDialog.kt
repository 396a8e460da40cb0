/*
 * Builds a dialog that cannot be cancelled. Its body is a TextView with the privacy message and
 * two tappable labels, and its two buttons call the caller's callbacks. show() puts the text
 * together and uses link() to add each label inside a span; a link movement method passes taps on
 * to those spans.
 */
package o1

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.garlavik.aq.pro.connector.R
import cn.garlavik.aq.pro.connector.util.PrivacyInfoCallback
import cn.garlavik.aq.pro.connector.util.PrivacyLinkCallback
import cn.garlavik.link.pro.connector.util.span.SpanLinkMovementMethod
import cn.garlavik.link.pro.connector.util.span.TextLinkSpan

/**
 * The privacy consent asked at the first start: the policy and the agreement open as web pages,
 * and only a button closes it.
 */
class SplashPrivacyDialog(
    private val activity: Activity,
    private val onAgree: () -> Unit,
    private val onDisagree: () -> Unit
) {

    /**
     * Each call builds a new view and dialog and returns the dialog already shown, so the caller
     * can dismiss it later.
     */
    fun show(): AlertDialog {
        val text = SpannableStringBuilder(activity.getString(R.string.privacy_message)).append("\n\n")
        link(text, activity.getString(R.string.privacy_policy), PrivacyInfoCallback(activity))
        text.append("    ")
        link(text, activity.getString(R.string.user_agreement), PrivacyLinkCallback(activity))
        val message = TextView(activity)
        // Turns 20 dp into pixels: at density 2.5 that is 50 px. The bottom is left at 0 because
        // the buttons come right after.
        val padding = (20 * activity.resources.displayMetrics.density).toInt()
        message.setPadding(padding, padding, padding, 0)
        message.text = text
        // The label spans receive taps through this movement method.
        message.movementMethod = SpanLinkMovementMethod()
        return AlertDialog.Builder(activity)
            .setTitle(R.string.privacy_title)
            .setView(message)
            .setCancelable(false)
            .setPositiveButton(R.string.agree) { _, _ -> onAgree() }
            .setNegativeButton(R.string.disagree) { _, _ -> onDisagree() }
            .show()
    }

    private fun link(text: SpannableStringBuilder, label: String, onClick: (String) -> Unit) {
        val span = TextLinkSpan(null, onClick)
        span.text = label
        // start is the length before the label is appended, so the span covers exactly the label.
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text appended later, such as the spaces, does not join
        // the span.
        val start = text.length
        text.append(label)
        text.setSpan(span, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
