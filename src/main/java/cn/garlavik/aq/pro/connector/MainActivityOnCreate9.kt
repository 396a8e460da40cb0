/*
 * Builds a MainActivity callback that, on the UI thread, sets whiteNameText from encodedShorts and
 * only then calls MainActivity.updateStatus, so the status update runs after the name is set.
 */
package cn.garlavik.aq.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import flags.FlagSource

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2

internal class MainActivityOnCreate9(
    private val activity: MainActivity
) : Function0<Unit> {
    init {
        val i2 = FlagSource.flag()
        if (i2 <= 0) {
            println(
                StringDecoder.decode("LpD6fpudLzPJKJ9KCP").toDouble()
            )
        }
    }

    // Encoded string data, read through offsets
    private val encodedShorts = shortArrayOf(
        926,
        898,
        899,
        921,
        974,
        986,
        28671,
        22817,
        23419,
        28397
    )

    override operator fun invoke() {
        activity.runOnUiThread {
            val i4 = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06e4\u06e8")
            val i5 = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e4\u06e8")
            val i6 = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e0\u06e6")
            // The arguments are i5, i6 and i4 in that order, not declaration order, and each is
            // XORed with its own constant.
            activity.whiteNameText?.text = StringDecoder.decode(
                encodedShorts,
                i5 xor 0x1ac1ec,
                i6 xor 0x1ab62d,
                i4 xor 0x1accd6
            )

            MainActivity.updateStatus(activity)
        }
    }

}
