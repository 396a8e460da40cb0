/*
 * Handles the weight picker's activity result. When the pick succeeded and carries a Uri, it
 * launches ShowSettingsWeightPathLoader on the activity as a coroutine scope.
 */
package cn.garlavik.aq.pro.connector.manager

import android.app.Activity
import android.content.Intent
import android.widget.TextView

import cn.garlavik.app.pro.connector.BaseDialogActivity

import kotlinx.coroutines.launch

internal class ShowSettingsWeightPickerResult(
    private val activity: BaseDialogActivity,
    private val localWeightPathText: TextView
) : (Int, Int, Intent) -> Unit {

    override fun invoke(requestCode: Int, resultCode: Int, data: Intent) {
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // A cancelled pick, or one without a Uri, does nothing.
        val uri = data.data ?: return
        activity.launch(block = ShowSettingsWeightPathLoader(activity, localWeightPathText, uri))
    }
}
