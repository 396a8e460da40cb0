package cn.garlavik.aq.pro.connector.manager

import android.view.View
import cn.garlavik.app.pro.connector.manager.AuthHelper

/** Makes the view holder of the pay list's header row. */
object ShowPayDialogBinder : (View) -> AuthHelper.ItemViewHolder {
    override fun invoke(view: View) = AuthHelper.ItemViewHolder(view)
}
