/*
 * Builds a MainActivity callback that stops any animation on imageView and then prints a decoded
 * float when StateSource.state() is non-negative.
 */
package cn.garlavik.aq.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import com.efs.sdk.base.http._u6e4u6e2u6e5u6e1

import states.StateSource

internal class MainActivitySettingsLambda(
    private val activity: MainActivity
) : Function0<Unit> {
    init {
        val i3 = _u6e4u6e2u6e5u6e1.`_۟ۡ۠ۢ`()
        if (i3 >= 0) {
            println(
                StringDecoder.decode("VJOkww3lIhLMq86").toInt()
            )
        }
    }

    override fun invoke() {
        // This touches the view directly rather than through runOnUiThread, so the callback should
        // be invoked on the UI thread.
        activity.imageView.clearAnimation()
        val i1 = StateSource.state()
        if (i1 >= 0) {
            println(StringDecoder.decode("duk6mWBfJ81BqlfN1x9").toFloat())
        }
    }

}
