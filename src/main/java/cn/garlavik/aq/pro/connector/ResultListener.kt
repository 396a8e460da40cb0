package cn.garlavik.aq.pro.connector

import android.content.DialogInterface

/**
 * The answer to the main screen's result dialog: the dialog closes.
 */
class ResultListener(private val activity: MainActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
