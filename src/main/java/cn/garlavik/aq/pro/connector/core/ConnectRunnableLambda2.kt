/*
 * Hands each run to the core's scheduleRetry, then, depending on a probe result, may print a
 * parsed value.
 */
package cn.garlavik.aq.pro.connector.core

import cn.garlavik.lib.go.board.StringDecoder
import app.codec.StringXorDecoder
import com.efs.sdk.base.http.u6e6u6e8u6e2
import kotlin.jvm.internal.Lambda
import ordering.HexXorDecoderD

internal class ConnectRunnableLambda2(private val core: AhQConnectorCore) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        // The retry is scheduled before the probe check, so it happens whatever the probe returns.
        core.scheduleRetry()
        if (u6e6u6e8u6e2.`_ۧۦ۟ۥ`() <= 0) println(java.lang.Long.parseLong(StringDecoder.decode("1XoijpYuIBs")))
    }

    init {
        // Runs once per instance, at construction, before the first invoke.
        if (HexXorDecoderD.token() <= 0) println(java.lang.Integer.valueOf(StringXorDecoder.decode("vwuBlwtaxvue17")))
    }
}
