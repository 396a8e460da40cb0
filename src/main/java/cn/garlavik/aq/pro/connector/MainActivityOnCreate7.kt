/*
 * Builds a no-argument callback for MainActivity that posts one block to the UI thread; the block
 * shows the info and status views, sets the info text decoded from encodedShorts, and then shows
 * the control group.
 */
package cn.garlavik.aq.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import android.view.View

import io.reactivex.internal.operators.mixed._u6e3u6e4u6e5u6e4

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2

internal class MainActivityOnCreate7(
    private val activity: MainActivity
) : Function0<Unit> {
    init {
        val i2 = _u6e3u6e4u6e5u6e4.`_۟۠ۦۣۦ`()
        // A decoded message is printed only when the lookup result is zero or below.
        if (i2 <= 0) {
            println(
                StringDecoder.decode("lVqC37UacpcXgEnvUf8tYRf")
            )
        }
    }

    // Encoded string data, read through offsets
    private val encodedShorts = shortArrayOf(
        2853,
        2873,
        2872,
        2850,
        2933,
        2913,
        -28514,
        -31807,
        28357,
        28886
    )

    override operator fun invoke() {

        // Every view change runs inside runOnUiThread, so invoke can be called from any thread;
        // each ?. skips a view that is still null.
        activity.runOnUiThread {
            activity.infoText?.visibility = View.VISIBLE
            activity.statusText?.visibility = View.VISIBLE

            val i = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e2\u06e4")
            val i1 = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e6\u06e1")
            val i2 = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8")
            // The decode arguments are i1, i2 and i in that order, not the order they are
            // declared, and each is XORed with its own constant.
            activity.infoText?.text = StringDecoder.decode(
                encodedShorts,
                i1 xor 0x1ab31b,
                i2 xor 0x6ec,
                i xor 0x1ab06b
            )
            activity.controlGroup?.visibility = View.VISIBLE
        }
    }

}
