/*
 * Scales a view uniformly by running the X and Y scale animations as two concurrent child jobs of
 * the given scope, then suspending until both finish. The class is itself a suspend function value
 * on CoroutineScope, so it can be passed directly as an async or launch block.
 */
package cn.garlavik.aq.pro.connector.util

import cn.garlavik.lib.go.board.StringDecoder
import android.view.View
import android.view.animation.Interpolator
import georegression.struct.so._u6dfu6e5u6e2u6e1u6e3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Runs the X and Y scale animations of [view] side by side and waits for both of them.
 */
internal class ScaleCoroutine(
        private val view: View,
        private val from: Float,
        private val to: Float,
        private val duration: Long,
        private val interpolator: Interpolator
) : suspend (CoroutineScope) -> List<Unit> {

    init {
        if (_u6dfu6e5u6e2u6e1u6e3.`_۟ۡۦۣۨ`() >= 0) {
            println(StringDecoder.decode("MhGv").toDouble())
        }
    }

    override suspend fun invoke(scope: CoroutineScope): List<Unit> {
        val scaleX = scope.async(block = ScaleXCoroutine(view, from, to, duration, interpolator))
        val scaleY = scope.async(block = ScaleYCoroutine(view, from, to, duration, interpolator))
        // awaitAll returns the two Unit results in start order, and if either job fails it throws
        // that failure.
        return awaitAll(scaleX, scaleY)
    }
}
