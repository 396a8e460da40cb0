/*
 * Runs a float animation of a view's bottom edge as a suspending call, moving between the bottom
 * coordinates of two rectangles.
 */
package cn.garlavik.aq.pro.connector.util

import android.graphics.Rect
import android.view.View
import android.view.animation.Interpolator
import cn.garlavik.animation.pro.connector.util.AnimatorUtils.BOTTOM_PROPERTY
import cn.garlavik.animation.pro.connector.util.AnimatorUtils.animateFloat
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 底边动画，从[from]的bottom到[to]的bottom
 */
suspend fun animateBottom(
    view: View,
    from: Rect,
    to: Rect,
    duration: Long,
    interpolator: Interpolator) {
    // The caller stays suspended until animateFloat resumes or cancels this continuation.
    suspendCancellableCoroutine<Unit> {
        animateFloat(view, BOTTOM_PROPERTY, duration, interpolator, it, from.bottom.toFloat(), to.bottom.toFloat())
    }
}
