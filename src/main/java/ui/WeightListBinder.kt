/*
 * Binds the download screen's weight list through Recyclical. invoke sets the activity's
 * weightAdapter as the data source and binds each EngineWeight row to a WeightViewHolder. A click
 * on a row's button calls download. It marks the weight's tag busy, runs WeightDownloader on the
 * IO dispatcher and, back on the main thread, clears the mark and shows a toast. bind and download
 * share the set of busy tags, and refresh resubmits the same items so each row redraws with the
 * current state.
 */
package ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import cn.garlavik.app.pro.connector.R
import cn.garlavik.aq.pro.connector.DownloadWeightActivity
import cn.garlavik.aq.pro.connector.manager.EngineWeight
import com.afollestad.recyclical.RecyclicalSetup
import com.afollestad.recyclical.withItem
import config.CoroutineResumer
import download.WeightDownloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The weight list: one row a weight with its name, blocks, source and description, and a button
 * that downloads it into its file; a downloaded weight can then be picked in the engine settings.
 */
class WeightListBinder(private val activity: DownloadWeightActivity) : (RecyclicalSetup) -> Unit {

    class WeightViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.weight_name)
        val source: TextView = view.findViewById(R.id.weight_source)
        val description: TextView = view.findViewById(R.id.weight_description)
        val action: Button = view.findViewById(R.id.weight_action)
    }

    /**
     * Tags of the weights being downloaded. Only the main-thread parts of download add and remove
     * tags, never the IO block.
     */
    private val downloading = mutableSetOf<String>()

    override fun invoke(setup: RecyclicalSetup) {
        setup.withDataSource(activity.weightAdapter)
        setup.withItem<EngineWeight, WeightViewHolder>(R.layout.item_weight) {
            onBind(::WeightViewHolder) { _, item -> bind(this, item) }
        }
    }

    private fun bind(holder: WeightViewHolder, item: EngineWeight) {
        // listOfNotNull drops a null name or blocks, so a weight without blocks shows just its
        // name and not "null".
        holder.name.text = listOfNotNull(item.name, item.blocks).joinToString("  ")
        holder.source.text = item.source
        holder.description.text = if (CoroutineResumer.isChinese()) item.description else item.descriptionEn
        val busy = item.tag in downloading
        // A busy or already cached weight gets a disabled button, so a second click can't start
        // the same download from this row.
        holder.action.isEnabled = !busy && !item.hasCache
        holder.action.setText(if (busy) R.string.weight_downloading else if (item.hasCache) R.string.weight_downloaded else R.string.weight_download)
        holder.action.setOnClickListener { download(item) }
    }

    private fun download(item: EngineWeight) {
        downloading.add(item.tag)
        refresh()
        CoroutineScope(Dispatchers.Main).launch {
            // An Exception from the download comes back as the value instead of escaping, so the
            // busy mark below is cleared after a failure as well as a success.
            val error = withContext(Dispatchers.IO) {
                try {
                    WeightDownloader.download(item)
                    null
                } catch (e: Exception) {
                    e
                }
            }
            downloading.remove(item.tag)
            refresh()
            if (error == null) {
                Toast.makeText(activity, activity.getString(R.string.weight_download_done, item.filePath), Toast.LENGTH_LONG).show()
            } else {
                error.printStackTrace()
                Toast.makeText(activity, R.string.weight_download_failed, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun refresh() {
        // Resubmits the adapter's own items so every row is bound again and picks up the changed
        // busy set.
        activity.weightAdapter.submitList(activity.weightAdapter.items, null, null)
    }
}
