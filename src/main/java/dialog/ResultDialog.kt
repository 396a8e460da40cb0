package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import cn.garlavik.aq.pro.connector.ResultListener

/**
 * Result lines shown before the main screen goes on: [start] lists them, when there are any, and
 * answers the listener once they are closed; with none it answers at once.
 */
class ResultDialog(private val context: Context) {

    private var items: List<String> = emptyList()

    fun setItems(items: List<String>) {
        this.items = items
    }

    fun start(listener: ResultListener) {
        if (items.isEmpty()) {
            listener.onStateChanged(false)
            return
        }
        AlertDialog.Builder(context).setItems(items.toTypedArray(), null)
            .setOnDismissListener { listener.onStateChanged(true) }.show()
    }
}
