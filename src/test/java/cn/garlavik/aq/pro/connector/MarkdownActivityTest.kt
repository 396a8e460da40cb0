/*
 * Tests that the markdown page renders the text passed in its extras, with its title from
 * "KEY_TITLE". The first test checks the heading, list and link spans and that a link click starts
 * a view intent for the link's target. The second test checks that a thematic break becomes an
 * image span with a non-empty size.
 */
package cn.garlavik.aq.pro.connector

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import markdowncore.CorePlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarkdownActivityTest {

    @Test
    fun rendersHeadingListAndLinkOfTheGivenMarkdown() {
        // The link is in reference style, and its definition comes after the paragraph that uses
        // it.
        val markdown = "# Help\n\n- first\n- second\n\nSee [the site][home].\n\n[home]: https://example.org/help\n"
        val intent = Intent().putExtra("KEY_TITLE", "Guide").putExtra("KEY_CONTENT", markdown)
        val page = Robolectric.buildActivity(MarkdownActivity::class.java, intent).setup().get()
        val view = page.findViewById<TextView>(R.id.markdown_view)
        val text = view.text as Spanned

        assertEquals("Guide", page.title)
        // The markup and the reference definition line are removed, leaving only the text shown.
        assertEquals("Help\n\nfirst\nsecond\n\nSee the site.", text.toString())
        val heading = text.getSpans(0, text.length, RelativeSizeSpan::class.java).single()
        assertEquals("Help", text.subSequence(text.getSpanStart(heading), text.getSpanEnd(heading)).toString())
        val items = text.getSpans(0, text.length, BulletSpan::class.java).map {
            text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString()
        }
        // The list is sorted because getSpans gives no guaranteed order for the two bullet spans.
        assertEquals(listOf("first", "second"), items.sorted())

        // The link's reference is defined after it; a click opens its destination.
        val link = text.getSpans(0, text.length, CorePlugin.LinkSpan::class.java).single()
        assertEquals("the site", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())
        link.onClick(view)
        // The click starts an activity, which the activity shadow records.
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://example.org/help"), opened.data)
        // A movement method is set on the text view, which lets taps on its link spans be handled.
        assertTrue(view.movementMethod != null)
    }

    @Test
    fun thematicBreakIsDrawnWithASize() {
        val intent = Intent().putExtra("KEY_TITLE", "Guide").putExtra("KEY_CONTENT", "above\n\n---\n\nbelow\n")
        val page = Robolectric.buildActivity(MarkdownActivity::class.java, intent).setup().get()
        val text = page.findViewById<TextView>(R.id.markdown_view).text as Spanned

        // An image span measures and draws its drawable by the drawable's bounds.
        val rule = text.getSpans(0, text.length, ImageSpan::class.java).single()
        // The drawable's bounds are checked, since an image span's size comes from those bounds
        // and zero bounds would draw nothing.
        assertTrue(rule.drawable.bounds.width() > 0 && rule.drawable.bounds.height() > 0)
    }
}
