/*
 * Suspends until the view's top edge animates from from.top to to.top; the continuation goes to
 * AnimatorUtils.animateFloat, which must resume it.
 */
package cn.garlavik.aq.pro.connector.util

import android.graphics.Rect
import android.view.View
import android.view.animation.Interpolator
import cn.garlavik.animation.pro.connector.util.AnimatorUtils
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 动画效果移动Rect的top
 */
suspend fun animateRectTop(
    target: View,
    from: Rect,
    to: Rect,
    duration: Long,
    interpolator: Interpolator
) = suspendCancellableCoroutine<Unit> { cont ->
    val fromTop = from.top.toFloat()
    // Only the top edges are read here.
    val toTop = to.top.toFloat()
    // Start value comes before end value.
    AnimatorUtils.animateFloat(
        target,
        AnimatorUtils.TOP_PROPERTY,
        duration, interpolator, cont,
        fromTop, toTop
    )
}
