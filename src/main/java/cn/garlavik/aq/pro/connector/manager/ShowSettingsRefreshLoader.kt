/*
 * Runs ShowSettingsKataServerQuery on Dispatchers.IO, then passes its result to refresh back in
 * the calling coroutine's context. refresh replaces the contents of the weight, engine and config
 * lists in place and tells their adapters to redraw.
 */
package cn.garlavik.aq.pro.connector.manager

import android.app.AlertDialog
import android.widget.ArrayAdapter
import android.widget.Spinner

import cn.garlavik.app.pro.connector.BaseDialogActivity
import cn.garlavik.analysis.pro.connector.core.KataConfig
import cn.garlavik.analysis.pro.connector.core.KataName
import cn.garlavik.analysis.pro.connector.core.KataRegistry
import cn.garlavik.analysis.pro.connector.core.KataWeight

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShowSettingsRefreshLoader(
    private val dialog: AlertDialog,
    private val weights: ArrayList<KataWeight>,
    private val engines: ArrayList<KataName>,
    private val configs: ArrayList<KataConfig>,
    private val activity: BaseDialogActivity,
    private val weightsAdapter: ArrayAdapter<KataWeight>,
    private val enginesAdapter: ArrayAdapter<KataName>,
    private val configAdapter: ArrayAdapter<KataConfig>,
    private val iKataGoPlatformSpinner: Spinner,
    private val userName: String,
    private val userPassword: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until the query returns, so refresh receives either a parsed
        // registry or null after a failure.
        refresh(
            withContext(
                Dispatchers.IO, ShowSettingsKataServerQuery(
                    iKataGoPlatformSpinner,
                    userName, userPassword
                )
            )
        )
    }

    fun refresh(registry: KataRegistry?) {
        // Nothing to update once the settings dialog has been closed
        if (!dialog.isShowing) {
            return
        }
        // A null registry shows an error and leaves the three lists as they were.
        if (registry == null) {
            // list refresh error message
            activity.toastError(0x7f11012b)
        } else {
            // Clearing before adding makes a repeated refresh replace entries instead of appending
            // duplicates.
            weights.clear()
            engines.clear()
            configs.clear()
            weights.addAll(registry.kataWeights)
            engines.addAll(registry.kataNames)
            configs.addAll(registry.kataConfigs)
        }
        // Adapters are notified on both branches, so after an error they redraw whatever the lists
        // still hold.
        weightsAdapter.notifyDataSetChanged()
        enginesAdapter.notifyDataSetChanged()
        configAdapter.notifyDataSetChanged()
    }
}
