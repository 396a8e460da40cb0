package cn.garlavik.aq.pro.connector.util

import cn.garlavik.lib.go.board.StringDecoder
import android.content.Context
import cn.garlavik.app.pro.connector.WebViewActivity
/**
 * Built like PrivacyLinkCallback, but it decodes its own table with a different decoder and
 * arguments.
 */
class PrivacyInfoCallback(private val context: Context) : (String) -> Unit {

    /**
     * The table is decoded again on each call, and no result is cached.
     */
    override fun invoke(url: String) {
        // The clicked text is ignored; a fixed page is opened instead
        WebViewActivity.launcher.openUrl(context, StringDecoder.decode(ENCODED_TEXT, 2, 52, 785))
    }

    companion object {
        // Encoded string table, decoded at call time
        private val ENCODED_TEXT = shortArrayOf(
            2648, 2629, 889, 869, 869, 865, 866, 811, 830, 830,
            880, 864, 865, 867, 894, 831, 884, 875, 880, 895,
            885, 867, 894, 888, 885, 831, 882, 895, 830, 865,
            867, 888, 871, 880, 882, 872, 828, 882, 894, 895,
            895, 884, 882, 869, 894, 867, 828, 871, 803, 831,
            889, 869, 892, 893
        )
    }
}
