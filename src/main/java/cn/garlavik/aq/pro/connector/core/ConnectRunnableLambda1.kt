/*
 * Reschedules the core's retry runnable on the core's work handler, only while its session is
 * ready.
 */
package cn.garlavik.aq.pro.connector.core

import cn.garlavik.lib.go.board.StringDecoder
import com.google.android.material.timepicker._u6dfu6e6u6e6u6e4u6df
import kotlin.jvm.internal.Lambda

internal class ConnectRunnableLambda1(private val core: AhQConnectorCore) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        // Removing any pending post first means repeated calls restart the delay instead of
        // queuing extra copies.
        core.workHandler.removeCallbacks(core.retryRunnable)
        // If the session is not ready, the cancel above still applies, so no retry stays pending
        // from this runnable.
        if (core.session.ready) {
            // 4000 ms
            core.workHandler.postDelayed(core.retryRunnable, 2111559L xor 0x2037e7L)
        }
    }

    init {
        if (_u6dfu6e6u6e6u6e4u6df.`_۟ۧۦۦۢ`() <= 0) println(java.lang.Float.valueOf(StringDecoder.decode("iXqdCpV")))
    }
}
