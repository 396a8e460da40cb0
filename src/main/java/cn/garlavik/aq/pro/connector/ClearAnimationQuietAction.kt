/*
 * Callback that ConfigAction passes third to connector.connect; invoking it clears the animation
 * on the activity's imageView.
 */
package cn.garlavik.aq.pro.connector

class ClearAnimationQuietAction(private val activity: MainActivity) : (() -> Unit) {
    override fun invoke() {
        activity.imageView.clearAnimation()
    }
}
