package cn.garlavik.animation.pro.connector.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Shows short toasts on the main thread, whatever thread asks. */
object MainThreadToaster {

    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun showToast(context: Context, resId: Int) {
        handler.post { Toast.makeText(context, resId, Toast.LENGTH_SHORT).show() }
    }
}
