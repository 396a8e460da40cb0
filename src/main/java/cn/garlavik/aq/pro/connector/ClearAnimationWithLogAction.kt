/*
 * Callback that ConfigAction passes first to connector.connect; invoking it ends the imageView
 * rotation started before connecting.
 */
package cn.garlavik.aq.pro.connector

class ClearAnimationWithLogAction(private val activity: MainActivity) : (() -> Unit) {
    override fun invoke() {
        activity.imageView.clearAnimation()
    }
}
