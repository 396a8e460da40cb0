package cn.garlavik.animation.pro.connector.util

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.graphics.Path

/**
 * A tap at (x, y) on the screen through the accessibility service. onPlaced runs once it is done;
 * onFinished runs after it either way.
 */
fun performClick(service: AccessibilityService, x: Float, y: Float, onFinished: () -> Unit, onPlaced: () -> Unit) {
    dispatch(service, x, y, 0L, 50L, onFinished, onPlaced)
}

/**
 * A touch of duration ms at (x, y), starting delay ms from now, through the accessibility
 * service; onPlaced and onFinished as for [performClick].
 */
fun performGesture(service: AccessibilityService, x: Float, y: Float, delay: Long, onFinished: () -> Unit,
                   onPlaced: () -> Unit, duration: Int) {
    dispatch(service, x, y, delay, duration.toLong(), onFinished, onPlaced)
}

private fun dispatch(service: AccessibilityService, x: Float, y: Float, delay: Long, duration: Long,
                     onFinished: () -> Unit, onPlaced: () -> Unit) {
    val path = Path().apply { moveTo(x, y) }
    val gesture = GestureDescription.Builder()
        .addStroke(GestureDescription.StrokeDescription(path, delay, duration))
        .build()
    val dispatched = service.dispatchGesture(gesture, object : AccessibilityService.GestureResultCallback() {
        override fun onCompleted(gestureDescription: GestureDescription) {
            onPlaced()
            onFinished()
        }

        override fun onCancelled(gestureDescription: GestureDescription) {
            onFinished()
        }
    }, null)
    if (!dispatched) onFinished()
}
