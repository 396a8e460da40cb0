package cn.garlavik.aq.pro.connector.util

import cn.garlavik.lib.go.board.StringDecoder
import android.util.Property
import android.view.View
import android.view.animation.Interpolator
import cn.garlavik.animation.pro.connector.util.AnimatorUtils.animateFloat

import boofcv.alg.feature.detect.line.gridline._u6e8u6e3u6e6u6e4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implements a suspend function type, so an instance can be called like a suspending lambda with a
 * CoroutineScope.
 */
internal class ScaleXCoroutine(
    val view: View,
    val from: Float,
    val to: Float,
    val duration: Long,
    val interpolator: Interpolator
) : suspend (CoroutineScope) -> Unit {

    init {
        // Prints the decoded value when the counter is not positive.
        if (_u6e8u6e3u6e6u6e4.`_۟ۢۡۥۧ`() <= 0) {
            println(StringDecoder.decode("FfgoIcJptUAWz").toDouble())
        }
    }

    // Animates scaleX from [from] to [to] and suspends until the animation resumes the continuation.
    override suspend fun invoke(scope: CoroutineScope) {
        // animateFloat receives the continuation and must resume it exactly once, or the caller
        // stays suspended.
        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            val property: Property<View, Float> = View.SCALE_X
            animateFloat(view, property, duration, interpolator, cancellableContinuation, from, to)
        }
    }
}
