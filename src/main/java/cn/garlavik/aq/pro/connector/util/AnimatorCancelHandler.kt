/*
 * Callback of type (Throwable?) -> Unit that cancels the wrapped animator only while it runs; the
 * cause is ignored.
 */
package cn.garlavik.aq.pro.connector.util

import android.animation.ObjectAnimator

class AnimatorCancelHandler(
    private val animator: ObjectAnimator
) : ((Throwable?) -> Unit) {

    override fun invoke(cause: Throwable?) {
        if (animator.isRunning) {
            animator.cancel()
        }
    }

}
