/*
 * Lets a caller pass a String to an object that ignores that value and opens a fixed page through
 * WebViewActivity.launcher, using a URL that StringDecoder builds from the short array in the
 * companion object.
 */
package cn.garlavik.aq.pro.connector.util

import cn.garlavik.lib.go.board.StringDecoder
import android.content.Context
import cn.garlavik.app.pro.connector.WebViewActivity
/**
 * Fits anywhere a (String) -> Unit is expected, and keeps the given Context for as long as the
 * instance exists.
 */
class PrivacyLinkCallback(private val context: Context) : (String) -> Unit {

    /**
     * Nothing is cached between calls, so each invocation runs the decoder again.
     */
    override fun invoke(url: String) {
        // The clicked text is ignored; a fixed page is opened instead
        WebViewActivity.launcher.openUrl(context, StringDecoder.decode(ENCODED_TEXT, 2, 53, 1760))
    }

    companion object {
        // Encoded string table, decoded at call time
        private val ENCODED_TEXT = shortArrayOf(
            431, 434, 1672, 1684, 1684, 1680, 1683, 1754, 1743, 1743,
            1665, 1681, 1680, 1682, 1679, 1742, 1669, 1690, 1665, 1678,
            1668, 1682, 1679, 1673, 1668, 1742, 1667, 1678, 1743, 1680,
            1682, 1679, 1684, 1679, 1667, 1679, 1676, 1741, 1667, 1679,
            1678, 1678, 1669, 1667, 1684, 1679, 1682, 1741, 1686, 1745,
            1742, 1672, 1684, 1677, 1676
        )
    }
}
