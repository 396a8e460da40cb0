/*
 * Turns a callback-driven Y scale animation into a suspend call. invoke suspends, passes its
 * continuation to AnimatorUtils.animateFloat, and returns only once that continuation is resumed.
 */
package cn.garlavik.aq.pro.connector.util

import cn.garlavik.lib.go.board.StringDecoder
import android.view.View
import android.view.animation.Interpolator
import cn.garlavik.animation.pro.connector.util.AnimatorUtils
import androidx.appcompat.app._u6dfu6e2u6e2u6e0u6e4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Animates the Y scale of [view] from [from] to [to] and resumes once the animation has finished.
 */
internal class ScaleYCoroutine(
        private val view: View,
        private val from: Float,
        private val to: Float,
        private val duration: Long,
        private val interpolator: Interpolator
) : suspend (CoroutineScope) -> Unit {

    init {
        if (_u6dfu6e2u6e2u6e0u6e4.`ۦۣۧۡ`() >= 0) {
            println(StringDecoder.decode("EXs1YIJWYDfEKf").toDouble())
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // If the caller is cancelled while waiting, the continuation is cancelled and invoke
        // throws CancellationException; stopping the running animation is left to animateFloat.
        suspendCancellableCoroutine<Unit> { continuation ->
            AnimatorUtils.animateFloat(view, View.SCALE_Y, duration, interpolator, continuation, from, to)
        }
    }
}
