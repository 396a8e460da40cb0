/*
 * Main-thread callers see the toast at once; any other thread has it posted to the main looper's
 * queue, so it appears only later.
 */
package cn.garlavik.animation.pro.connector.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * Shows a toast on the main thread, whichever thread asks.
 */
object MainThreadToaster {

    fun showToast(context: Context, resId: Int) {
        // A thread without a looper gets null here, which never matches, so it takes the posting
        // path.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post { Toast.makeText(context, resId, Toast.LENGTH_SHORT).show() }
        }
    }
}
