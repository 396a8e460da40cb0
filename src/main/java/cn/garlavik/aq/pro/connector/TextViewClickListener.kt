package cn.garlavik.aq.pro.connector

import android.view.View
import cn.garlavik.app.pro.connector.ConnectorClickListener2

/**
 * The main screen's text clicks, by kind: 0 the notice (opens it), 1 the action button (starts
 * the connector).
 */
class TextViewClickListener(private val activity: MainActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> ConnectorClickListener2(activity, 0).onClick(v)
            1 -> activity.startConnector()
        }
    }
}
