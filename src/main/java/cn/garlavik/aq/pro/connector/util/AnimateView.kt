package cn.garlavik.aq.pro.connector.util

import android.view.View
import cn.garlavik.animation.pro.connector.util.AnimatorUtils
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Fades [view] from its current alpha to [alpha] in [duration] ms (AnimatorUtils.animateAlphaTo).
 */
suspend fun animateView(view: View, alpha: Float, duration: Long) {
    suspendCoroutineUninterceptedOrReturn<Unit> { AnimatorUtils.animateAlphaTo(view, alpha, duration, it) }
}
