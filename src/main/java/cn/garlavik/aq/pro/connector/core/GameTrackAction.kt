/*
 * On first access, the init prints the hex-decoded text read by Integer.decode when its check
 * returns zero or more. Each later invoke prints a decoded string, but only when a second check
 * returns zero or more.
 */
package cn.garlavik.aq.pro.connector.core

import cn.garlavik.lib.go.board.StringDecoder
import boofcv.alg.tracker.klt._u6e0u6e6u6e0u6df
import com.efs.sdk.h5pagesdk._u6dfu6e4u6e6u6e6u6e4
import app.view2.HexFenlaRo

internal object GameTrackAction : () -> Unit {
    init {
        val i0 = _u6dfu6e4u6e6u6e6u6e4.`_۟ۢۦۦۡ`()
        if (i0 >= 0) {
            val em = HexFenlaRo.decodeHex("QZkZvLsIN12aBYf9N")
            println(Integer.decode(em))
        }
    }

    override fun invoke() {
        val i1 = _u6e0u6e6u6e0u6df.`_ۨ۠۟ۡ`()
        if (i1 >= 0) {
            val s = StringDecoder.decode("umSthPIyeJBJjMdXMB7TAiYnjJy")
            println(s)
        }
    }
}
