/*
 * Wraps a connect action as a no-argument function, and its companion handles a dialog click that
 * can open another app's screen. invoke clears the activity's active flag, then calls connect with
 * two strings decoded from the shared encodedChars array and a ConnectCallback built with the
 * value 1. onConfirmClick forwards to confirmAndLaunch. That method reports a decoded string
 * through ErrorReporter, and only for the positive button it starts an explicit Intent whose
 * package and class names also come from encodedChars.
 */
package cn.garlavik.aq.pro.connector

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.widget.Toast
import cn.garlavik.lib.go.engine.kata.KataClock
import com.umeng.commonsdk.statistics.common._u6e2u6e3u6e8u6e7
import hashing.StringDecoder
import okhttp3.u6e6u6e5u6e5u6e2
import reporting.ErrorReporter
/**
 * Callers that expect a () -> Unit can take an instance directly, and calling it runs invoke
 * against the MainActivity captured here.
 */
internal class StartConnectorLambda(private val activity: MainActivity) : Function0<Unit> {

    companion object {
        @JvmStatic
        fun onConfirmClick(activity: MainActivity, di: DialogInterface, i: Int) {
            confirmAndLaunch(activity, di, i)
        }

        private fun confirmAndLaunch(activity: MainActivity, di: DialogInterface, i: Int): Unit {
            // The report is made before the button check, so negative and neutral clicks are
            // reported too.
            ErrorReporter.report(
                activity,
                cn.garlavik.lib.go.board.StringDecoder.decode(
                    encodedChars,
                    StringDecoder.hash("\u06e2\u06e8") xor 0xdc46,
                    StringDecoder.hash("\u06e3\u06e4\u06df") xor 0x1ab698,
                    StringDecoder.hash("\u06e4\u06e1\u06e5") xor 0x1ab20b
                )
            )
            // BUTTON_POSITIVE is -1; any other button value skips the launch.
            if (i == DialogInterface.BUTTON_POSITIVE) {
                val defaultMode = MainActivity.DEFAULT_MODE
                val intent = Intent().apply {
                    // Naming both the package and the class makes the Intent explicit, so Android
                    // starts exactly that component rather than resolving a matching one.
                    component = ComponentName(
                        cn.garlavik.lib.go.board.StringDecoder.decode(
                            encodedChars,
                            StringDecoder.hash("\u06e4\u06e2\u06e0") xor 0x1aba24,
                            StringDecoder.hash("\u06e6\u06e2\u06e3") xor 0x1ac1b4,
                            StringDecoder.hash("\u06df\u06e7\u06e7") xor 0x1aae0f
                        ),
                        cn.garlavik.lib.go.board.StringDecoder.decode(
                            encodedChars,
                            StringDecoder.hash("\u06e0\u06e0\u06df") xor 0x1aaac6,
                            StringDecoder.hash("\u06e7\u06e6\u06e5") xor 0x1ac5ca,
                            StringDecoder.hash("\u06e3\u06e3") xor 0xdd8b
                        )
                    )
                }
                // If the target cannot be started (for example, it is not installed), the
                // user is shown a short message instead.
                try {
                    activity.startActivity(intent)
                } catch (ignored: Exception) {
                    // Catching Exception covers ActivityNotFoundException as well as other
                    // failures thrown by startActivity.
                    Toast.makeText(activity, "Unable to open the requested screen", Toast.LENGTH_SHORT).show()
                }
            }
            // This check runs after the launch attempt whatever button was pressed, and only a
            // non-negative result leads to the print.
            if (u6e6u6e5u6e5u6e2.`_ۣۦۦۣ`() >= 0) {
                val text = cn.garlavik.lib.go.board.StringDecoder.decode("uruAV1")
                println(text)
            }
        }

        // Encoded string data, sliced by the decoders above
        private val encodedChars: ShortArray = shortArrayOf(
            2167, 2155, 2154, 2160, 2087, 2099,
            2451, 2462, 2526, 2453, 2442, 2449, 2462, 2452, 2434, 2463,
            2457, 2452, 2526, 2449, 2433, 2526, 2432, 2434, 2463,
            392, 389, 453, 398, 401, 394, 389, 399, 409, 388, 386,
            399, 453, 394, 410, 453, 390, 388, 399, 414, 391, 398,
            453, 408, 411, 391, 394, 408, 387, 453, 440, 411, 391,
            394, 408, 387, 426, 392, 415, 386, 413, 386, 415, 402,
            -28702, 21853, 21309, 25401, 25391, 27605, 26926, -28118,
            1092, 18950, 18959, 30301, 24397, 22986, 22006, 32330
        )
    }

    init {
        // Runs on every construction, before invoke can be called.
        val i = _u6e2u6e3u6e8u6e7.`_ۣ۟۠۠ۤ`()
        if (i >= 0) {
            val decimal = cn.garlavik.lib.go.board.StringDecoder.decode("U8AngSUC3TFOKxEFfaoUhcJylC7j").toDouble()
            println(decimal)
        }
    }

    override fun invoke() {
        // The flag is cleared before connect is called, so it already reads false while connect
        // runs.
        activity.active = false
        val callback = ConnectCallback(activity, 1)
        activity.connect(
            cn.garlavik.lib.go.board.StringDecoder.decode(
                encodedChars,
                StringDecoder.hash("\u06e8\u06e8\u06e0") xor 0x1ac9a5,
                StringDecoder.hash("\u06e7\u06e5\u06e0") xor 0x1ac5ce,
                StringDecoder.hash("\u06e1\u06e7\u06e5") xor 0x1aab6a
            ),
            cn.garlavik.lib.go.board.StringDecoder.decode(
                encodedChars,
                StringDecoder.hash("\u06e3\u06e6\u06df") xor 0x1ab68d,
                StringDecoder.hash("\u06e4\u06e5\u06e0") xor 0x1aba7b,
                StringDecoder.hash("\u06e8\u06df\u06e3") xor 0x1ac3ae
            ),
            callback
        )
        // Runs only after connect has returned.
        if (KataClock.tick() >= 0) {
            val double = cn.garlavik.lib.go.board.StringDecoder.decode("hud3EHkG5CXWcB610C509").toDouble()
            println(double)
        }
    }
}
