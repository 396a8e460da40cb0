/*
 * Suspends the caller while AnimatorUtils animates the view's left property between two rects'
 * left edges, returning once the continuation handed to it is resumed or the coroutine is
 * cancelled.
 */
package cn.garlavik.aq.pro.connector.util

import android.graphics.Rect
import android.view.View
import android.view.animation.Interpolator
import cn.garlavik.animation.pro.connector.util.AnimatorUtils
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun animateRectLeft(
    view: View,
    fromRect: Rect,
    toRect: Rect,
    duration: Long,
    interpolator: Interpolator
) {
    // Only the left edges are read, so fromRect left 10 and toRect left 50 animate from 10f to
    // 50f.
    suspendCancellableCoroutine { continuation ->
        AnimatorUtils.animateFloat(
            view, AnimatorUtils.LEFT_PROPERTY, duration, interpolator,
            continuation,
            fromRect.left.toFloat(), toRect.left.toFloat()
        )
    }
}
