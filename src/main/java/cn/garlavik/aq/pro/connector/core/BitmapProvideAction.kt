/*
 * Invoking it does nothing. On first access, the init prints a number parsed from a decoded string
 * when the probe returns zero or less.
 */
package cn.garlavik.aq.pro.connector.core

import cn.garlavik.lib.go.board.StringDecoder
import numeric.NumberProbe

internal object BitmapProvideAction : () -> Unit {
    init {
        val i0 = NumberProbe.probe()
        if (i0 <= 0) {
            val s = StringDecoder.decode("LMKPuZFkffpQUo3l7i")
            println(Integer.valueOf(s))
        }
    }

    override fun invoke() {
    }
}
