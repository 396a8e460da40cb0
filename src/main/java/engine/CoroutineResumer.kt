package engine

import cn.garlavik.app.pro.connector.AhQApplication

/** Small helpers of the code's coroutines. */
object CoroutineResumer {
    /** The app's string [resId]. */
    @JvmStatic
    fun getString(resId: Int): String = AhQApplication.contextHolder.getContext().getString(resId)
}
