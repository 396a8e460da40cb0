/*
 * Binds one price option into a detail row, with the name as title, the fee divided by 100 as the
 * value, and the expiry as subtitle.
 */
package cn.garlavik.aq.pro.connector.manager

import cn.garlavik.app.pro.connector.manager.AuthHelper.DetailViewHolder
import cn.garlavik.aq.pro.connector.util.response.PriceConfig
import formatting.format
import resources.getString

object PayPriceBinder : Function3<DetailViewHolder, Int, PriceConfig, Unit> {

    override fun invoke(holder: DetailViewHolder, position: Int, priceConfig: PriceConfig) {
        // A fee of 1999 becomes 19.99 before format(2).
        val v = priceConfig.fee.toFloat() / 100
        holder.titleView.text = priceConfig.name
        holder.valueView.text = getString(0x7f11009d, v.format(2))
        holder.subtitleView.text = getString(0x7f11006c, priceConfig.expiry)
    }
}
