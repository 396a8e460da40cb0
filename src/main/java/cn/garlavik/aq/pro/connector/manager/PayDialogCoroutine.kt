/*
 * Loads prices into a shared data source as a suspend function of a coroutine scope, setting the
 * tips view's text before the fetch and again once the result is known.
 */
package cn.garlavik.aq.pro.connector.manager

import cn.garlavik.app.pro.connector.manager.AuthHelper
import android.widget.TextView
import cn.garlavik.app.pro.connector.getPriceConfig
import com.afollestad.recyclical.datasource.DataSource
import engine.CoroutineResumer
import kotlinx.coroutines.CoroutineScope

internal class PayDialogCoroutine(
    private val tipsView: TextView,
    private val dataSource: DataSource<Any>
) : suspend (CoroutineScope) -> Unit {

    // Loads the price list; shows a hint when there is none, otherwise fills the data source.
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        this.tipsView.text = CoroutineResumer.getString(0x7f110121)
        val list = getPriceConfig()
        // A null list is handled like an empty one, and nothing is added.
        if (list == null || list.isEmpty()) {
            this.tipsView.text = CoroutineResumer.getString(0x7f110120)
        } else {
            this.tipsView.text = CoroutineResumer.getString(0x7f110107)
            val mutableList = this.dataSource
            // The placeholder is added first, so it comes before every price entry.
            mutableList.add(AuthHelper.Placeholder())
            mutableList.addAll(list)
        }
    }
}
