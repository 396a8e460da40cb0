/*
 * Starts the layout animation on the main thread, waits for that launched work and a 100 ms pause
 * to finish, and only then invokes the ready callback.
 */
package cn.garlavik.aq.pro.connector

import cn.garlavik.aq.pro.connector.util.animateView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * activity初始化完成任务
 */
internal class OnCreateReadyTask(
    private val ready: () -> Unit,
    private val activity: MainActivity
) {

    suspend fun start(scope: CoroutineScope) {
        // 在主线程完成布局动画后再回调ready
        scope.launch(Dispatchers.Main) {
            updateLayout()
        }.join()
        ready.invoke()
    }

    private suspend fun updateLayout() {
        // When constraintLayout is null the animation is skipped, but the 100 ms delay still runs
        // before ready.
        activity.constraintLayout?.let {
            animateView(it, 0.0f, 400L)
        }
        delay(100L)
    }
}
