package cn.garlavik.aq.pro.connector

import android.view.View
import cn.garlavik.app.pro.connector.ActionClickListener

/**
 * The main screen's image clicks, by kind: 0 closes the notice; 1 is the engine settings button,
 * whose dialog is not in the build yet.
 */
class ImageViewClickListener(private val activity: MainActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> ActionClickListener(activity, 0).onClick(v)
        }
    }
}
