/*
 * A singleton no-argument callback that does nothing when invoked; first use of the object runs a
 * check that may parse and print a number.
 */
package cn.garlavik.app.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import boofcv.factory.transform.census._u6dfu6e1u6e2u6e0u6e2
import kotlin.jvm.internal.Lambda
/**
 * Empty callback used when loading all A/B configs.
 */
object AllABConfigFunction : Lambda<Unit>(0), () -> Unit {

    init {
        if (_u6dfu6e1u6e2u6e0u6e2.`_ۢ۠۟ۤ`() >= 0) {
            val d = java.lang.Double.valueOf(StringDecoder.decode("eUu4k4DUmLYVcbQamUl"))
            println(d)
        }
    }

    /**
     * Returns immediately, so callers get Unit with no side effect.
     */
    override fun invoke() {
    }

}
