package client

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

/**
 * A floating window over other apps: [layout] inflated and added to the window manager. Its
 * [listener] hears when it is shown and dismissed. The main screen keeps such handles
 * (engineClient, secondaryTask): a handle is done while its window is up, and no longer once
 * dismissed; cancel and release dismiss it.
 */
open class ClientHandle<T>(private val context: Context, private val layout: Int) {

    var listener: DialogListener? = null

    private var view: View? = null

    var isDone = false
        private set

    fun getView(): View? = view

    /**
     * Shows the window (once) and tells the listener.
     */
    fun show() {
        if (view != null) return
        val window = LayoutInflater.from(context).inflate(layout, null)
        view = window
        isDone = true
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.TOP or Gravity.START
        windowManager().addView(window, params)
        listener?.onShow(this)
    }

    /**
     * Takes dialog's window (this one when null) off the screen and tells its listener.
     */
    fun dismiss(dialog: ClientHandle<*>?) {
        val handle = dialog ?: this
        val window = handle.view ?: return
        handle.view = null
        handle.isDone = false
        handle.windowManager().removeView(window)
        handle.listener?.onDismiss()
    }

    fun cancel() {
        dismiss(this)
    }

    fun release() {
        dismiss(this)
    }

    private fun windowManager() = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    interface DialogListener {

        fun onShow(dialog: ClientHandle<*>?)

        fun onDismiss()
    }
}
