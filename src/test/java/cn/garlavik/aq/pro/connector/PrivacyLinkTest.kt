/*
 * Opens the splash without consent and finds the text view in the privacy dialog that holds link
 * spans. It then clicks the privacy policy link and the user agreement link in turn. Each click
 * must start the web view activity, and its URL extra must contain that link's keyword.
 */
package cn.garlavik.aq.pro.connector

import android.text.Spanned
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.garlavik.app.pro.connector.WebViewActivity
import cn.garlavik.link.pro.connector.util.span.TextLinkSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PrivacyLinkTest {

    @Test
    fun eachPrivacyLinkOpensItsOwnPage() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's view tree is searched because its message view isn't read here by id.
        val message = linkText(dialog.window!!.decorView)!!
        val text = message.text as Spanned
        fun pageOf(label: Int): String {
            text.getSpans(0, text.length, TextLinkSpan::class.java)
                .single { it.text == splash.getString(label) }.onClick(message)
            val page = shadowOf(splash).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, page.component!!.className)
            return page.getStringExtra(WebViewActivity.KEY_URL)!!
        }

        assertTrue(pageOf(R.string.privacy_policy).contains("privacy"))
        assertTrue(pageOf(R.string.user_agreement).contains("protocol"))
    }

    /**
     * A depth-first search that returns the first TextView whose text is Spanned, or null if the
     * tree has none.
     */
    private fun linkText(view: android.view.View): TextView? {
        if (view is TextView && view.text is Spanned) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) linkText(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
