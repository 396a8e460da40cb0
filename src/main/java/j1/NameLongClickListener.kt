package j1

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import cn.garlavik.aq.pro.connector.R

/**
 * A long press on the About screen's name copies the name, version and device lines, the text a
 * user hands on when asking for help.
 */
class NameLongClickListener(private val activity: Activity) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val name = (v as TextView).text
        val device = activity.findViewById<TextView>(R.id.device).text
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(name, "$name\n$device"))
        Toast.makeText(activity, name, Toast.LENGTH_SHORT).show()
        return true
    }
}
