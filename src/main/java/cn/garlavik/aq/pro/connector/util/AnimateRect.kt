package cn.garlavik.aq.pro.connector.util

import android.graphics.Rect
import android.view.View
import android.view.animation.Interpolator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * 动画效果移动Rect
 */
suspend fun CoroutineScope.animateRect(
    target: View,
    from: Rect,
    to: Rect,
    duration: Long,
    interpolator: Interpolator
) = awaitAll(
    async { animateRectLeft(target, from, to, duration, interpolator) },
    async { animateRectTop(target, from, to, duration, interpolator) },
    async { animateRectRight(target, from, to, duration, interpolator) },
    async { animateBottom(target, from, to, duration, interpolator) }
)
