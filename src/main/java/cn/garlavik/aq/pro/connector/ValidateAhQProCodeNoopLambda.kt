/*
 * A shared zero-argument callback that does nothing when called.
 */
package cn.garlavik.aq.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import gnu.trove.list.array.u6e6u6dfu6e5u6e5
import kotlin.jvm.internal.Lambda

internal object ValidateAhQProCodeNoopLambda : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit

    /**
     * Runs once, on first use of the object, and may print a parsed value.
     */
    init {
        if (u6e6u6dfu6e5u6e5.`_ۣ۟ۤۤۦ`() <= 0) println(java.lang.Long.decode(StringDecoder.decode("AnvBy9K5R")))
    }
}
