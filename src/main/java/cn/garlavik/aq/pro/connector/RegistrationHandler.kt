/*
 * A shared one-argument callback that accepts a Registration and, depending on a probe result,
 * prints a parsed value.
 */
package cn.garlavik.aq.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import boofcv.alg.distort.mls.u6e5u6e4u6e8u6df
import cn.garlavik.app.pro.connector.manager.Registration
import kotlin.jvm.internal.Lambda
import okhttp3.internal.platform._u6e7u6e2u6dfu6e1
import probes.ValueProbe

internal object RegistrationHandler : Lambda<Unit>(1), (Registration) -> Unit {
    /**
     * The registration argument is never read; the print happens only when ValueProbe.probe()
     * returns zero or more.
     */
    override fun invoke(registration: Registration) {
        if (ValueProbe.probe() >= 0) println(java.lang.Float.valueOf(_u6e7u6e2u6dfu6e1.`_۟ۢ۠ۢ`("Tz5t5ECxSGUZ9TyaeSKb6c5ZZ")))
    }

    /**
     * Runs once, when the object is first loaded and before any invoke, and may print a decoded
     * value.
     */
    init {
        if (u6e5u6e4u6e8u6df.`_۟۟ۢۡۦ`() <= 0) println(java.lang.Long.decode(StringDecoder.decode("fi6qYD7MbT41lD1B")))
    }
}
