/*
 * Invoking it does nothing. On first access, the init prints a decoded string parsed as a float
 * when the check returns zero or more.
 */
package cn.garlavik.aq.pro.connector.core

import cn.garlavik.lib.go.board.StringDecoder
import boofcv.factory.transform.census._u6e1u6e7u6e1u6e6
internal object BoardDetectAction : () -> Unit {
    init {
        val i0 = _u6e1u6e7u6e1u6e6.`_۟ۤۢۦۡ`()
        if (i0 >= 0) {
            val s = StringDecoder.decode("2DB")
            println(java.lang.Float.valueOf(s))
        }
    }

    override fun invoke() {
    }
}
