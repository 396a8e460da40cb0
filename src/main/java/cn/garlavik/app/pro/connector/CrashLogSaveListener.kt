/*
 * Handles the outcome of a save that yields a String, and sends a custom crash log to UMCrash for
 * recoverable failures. The log message is decoded from the companion's short array. Creating a
 * listener runs a tick check that may parse and print an integer. When the save succeeds, done
 * does nothing.
 */
package cn.garlavik.app.pro.connector

import cn.garlavik.lib.go.board.StringDecoder
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2
import cn.bmob.v3.exception.BmobException
import cn.bmob.v3.listener.SaveListener
import com.umeng.umcrash.UMCrash
import guard.TickSource
/**
 * Save callback that reports a failed save to UMCrash.
 */
class CrashLogSaveListener : SaveListener<String>() {

    init {
        if (TickSource.current() >= 0) {
            val integer = Integer.decode(StringDecoder.decode("kV"))
            println(integer)
        }
    }

    override fun done(user: String?, exception: BmobException?) {
        // Only a non-null exception whose isRecoverable() returns true is logged; successes and
        // other failures pass silently.
        if (exception != null && exception.isRecoverable()) {
            UMCrash.generateCustomLog(
                exception,
                StringDecoder.decode(
                    encodedStrings,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e6\u06e3") xor 0x1ab31f,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e3\u06e6") xor 0x1abe1a,
                    _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06e2\u06df") xor 0x1ab143
                )
            )
        }
    }

    companion object {
        // Encoded text of the log message
        private val encodedStrings = shortArrayOf(
            1878, 1875, 1871, 1868, 1858, 1863, 1888, 1868, 1869, 1869, 1862, 1856,
            1879, 1868, 1873, 1896, 1862, 1882, 723, 726, 714, 713, 711, 706,
            741, 713, 712, 712, 707, 709, 722, 713, 724, 749, 707, 735
        )
    }
}
