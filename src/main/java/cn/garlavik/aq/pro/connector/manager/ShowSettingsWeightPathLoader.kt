/*
 * Shows a progress dialog, resolves the picked Uri with ShowSettingsWeightPathLoaderPath on
 * Dispatchers.IO, then writes the resulting path into the local weight text and dismisses the
 * dialog.
 */
package cn.garlavik.aq.pro.connector.manager

import android.net.Uri
import android.widget.TextView

import cn.garlavik.app.pro.connector.BaseDialogActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowSettingsWeightPathLoader(
    private val activity: BaseDialogActivity,
    private val localWeightPathText: TextView,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // progress message shown while the picked weight is copied
        activity.showProgressDialog(activity.getString(0x7f1100b4), false)
        finish(withContext(Dispatchers.IO, ShowSettingsWeightPathLoaderPath(activity, uri)))
    }

    fun finish(result: Any?) {
        // The result is cast to String?, so a null result empties the text view.
        localWeightPathText.text = result as String?
        activity.dismissProgressDialog()
    }
}
