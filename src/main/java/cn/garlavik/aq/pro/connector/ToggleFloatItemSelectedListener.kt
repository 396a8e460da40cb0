/*
 * Saves a mode value to AppPrefs whenever a spinner item is picked: position 1 stores -1 and every
 * other position stores 1. The preference key is decoded from the companion's encodedChars each
 * time it is written.
 */
package cn.garlavik.aq.pro.connector

import android.view.View
import android.widget.AdapterView
import cn.garlavik.aq.pro.connector.util.AppPrefs
import com.efs.sdk.pa._u6dfu6e5u6e4u6e4u6e0
import hashing.StringDecoder
class ToggleFloatItemSelectedListener : AdapterView.OnItemSelectedListener {

    init {
        // Runs once for each listener instance.
        val i = _u6dfu6e5u6e4u6e4u6e0.`_۟ۥۦۥۨ`()
        if (i >= 0) {
            val long = java.lang.Long.decode(cn.garlavik.lib.go.board.StringDecoder.decode("K2N"))
            println(long)
        }
    }

    /**
     * Left empty, so clearing the selection keeps the last stored mode.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // For example, positions 0, 2 and 3 all store 1, and only position 1 stores -1.
        saveMode(if (position == 1) -1 else 1)
    }

    private fun saveMode(i: Int) {
        // The key is decoded again on every call rather than cached.
        AppPrefs.setMode(
            cn.garlavik.lib.go.board.StringDecoder.decode(
                encodedChars,
                StringDecoder.hash("\u06e8\u06e0\u06e0") xor 0x1ac8e8,
                StringDecoder.hash("\u06e0\u06e5\u06df") xor 0x1aab69,
                StringDecoder.hash("\u06e4\u06e2\u06e4") xor 0x1ab689
            ),
            i
        )
    }

    companion object {
        private val encodedChars: ShortArray = shortArrayOf(
            3300, 3306, 3318, 3312, 3310, 3322, 3323, 3296, 3312, 3327,
            3299, 3310, 3318, 3312, 3308, 3296, 3299, 3296, 3325
        )
    }
}
