/*
 * Callback that ConfigAction passes second to connector.connect; invoking it stops the rotation
 * running on the activity's imageView.
 */
package cn.garlavik.aq.pro.connector

class ClearAnimationAction(private val activity: MainActivity) : (() -> Unit) {
    override fun invoke() {
        activity.imageView.clearAnimation()
    }
}
