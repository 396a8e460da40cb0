package cn.garlavik.aq.pro.connector

import android.content.DialogInterface

/**
 * The main screen's dialog buttons, by kind: 0 the exit dialog (its target is the screen), 1 the
 * remote VIP engine's dialog (its target is the access key), which only closes.
 */
class VipConfigRequest(private val target: Any?, private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> MainActivity.exitActivity(target as MainActivity, which)
        }
    }
}
