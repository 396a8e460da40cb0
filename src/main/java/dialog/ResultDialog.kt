package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * A dialog listing result lines; the chosen line goes to the listener.
 */
class ResultDialog(private val context: Context) {

    private var items: List<String> = emptyList()

    fun setItems(items: List<String>) {
        this.items = items
    }

    fun start(listener: DialogInterface.OnClickListener): AlertDialog =
        AlertDialog.Builder(context).setItems(items.toTypedArray(), listener).show()
}
