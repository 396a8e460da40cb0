/*
 * Suspends the caller while AnimatorUtils animates the view's right property between two rects'
 * right edges, returning once the continuation handed to it is resumed or the coroutine is
 * cancelled.
 */
package cn.garlavik.aq.pro.connector.util

import android.graphics.Rect
import android.view.View
import android.view.animation.Interpolator
import cn.garlavik.animation.pro.connector.util.AnimatorUtils
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun animateRectRight(
    view: View,
    fromRect: Rect,
    toRect: Rect,
    duration: Long,
    interpolator: Interpolator
) {
    // Only the right edges are read, so fromRect right 120 and toRect right 80 animate from 120f
    // to 80f.
    suspendCancellableCoroutine { continuation ->
        AnimatorUtils.animateFloat(
            view, AnimatorUtils.RIGHT_PROPERTY, duration, interpolator,
            continuation,
            fromRect.right.toFloat(), toRect.right.toFloat()
        )
    }
}
