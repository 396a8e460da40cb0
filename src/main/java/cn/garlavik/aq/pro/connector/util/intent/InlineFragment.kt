/*
 * Launches an Intent for a result from inside a fragment and hands the outcome to a callback. A
 * caller builds the arguments with arguments(intent) and attaches the fragment. onAttach then
 * reads the intent back and starts it with the request code from savedInt, plus an optional
 * options bundle. When the matching result arrives in onActivityResult, resultCallback is invoked
 * and the fragment removes itself from its parent manager. With no intent, it removes itself at
 * once.
 */
package cn.garlavik.aq.pro.connector.util.intent

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import boofcv.factory.feature.detect.selector._u6dfu6e7u6dfu6e5u6e3
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2
import com.umeng.commonsdk.stateless._u6e1u6e8u6e8u6e7
import fragments.commitTransaction
import state.StateCounter
import strings.StringDecoder
class InlineFragment : Fragment() {
    // Receives the request code, the result code and the result data (an empty Intent when none came back).
    var resultCallback: ((Int, Int, Intent) -> Unit)? = null

    init {
        val c = StateCounter.read()
        if (c >= 0) {
            println(java.lang.Long.valueOf(cn.garlavik.lib.go.board.StringDecoder.decode(
                "T8RNsAYgY7A87VPziE"
            )))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val arguments = arguments
        if (arguments != null) {
            val first = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06e6\u06e4")
            val second = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e4\u06e6")
            val third = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06e2")
            // The key is decoded from shortTable with the same three values that arguments() uses
            // when storing the intent, so the lookup finds it. A null result falls through to the
            // removal path.
            val intent = arguments.getParcelable<Intent>(cn.garlavik.lib.go.board.StringDecoder.decode(shortTable,
                second xor 0x1ac1ef, third xor 0xdc73, first xor 0x1abfd7))
            onAttachWithIntent(intent)
        } else {
            onAttachWithIntent(null)
        }

        if (_u6e1u6e8u6e8u6e7.`_ۤ۟ۤ۟`() <= 0) {
            println(cn.garlavik.lib.go.board.StringDecoder.decode("ro1Z721Tdij7yPnzf3yTmiFalAzEl"))
        }
    }

    // Starts the given intent for a result, or removes this fragment when there is nothing to start.
    private fun onAttachWithIntent(intent: Intent?) {
        // Optional bundle handed to startActivityForResult as launch options. It is null when the
        // key is absent or the arguments are null.
        val bundle = arguments?.getBundle(cn.garlavik.lib.go.board.StringDecoder.decode(shortTable,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e2\u06e1") xor 0x1ac933,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3") xor 0x6e4,
            _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06df\u06e0") xor 0x1acedc))
        if (intent != null) {
            if (bundle != null) {
                startActivityForResult(intent, savedInt, bundle)
                // The return keeps the launch from running a second time without options.
                return
            }
            startActivityForResult(intent, savedInt, null)
        } else {
            // There is nothing to launch, so the fragment detaches instead of waiting for a result
            // that will never come.
            commitTransaction(parentFragmentManager) {
                remove(this@InlineFragment)
            }
        }
    }

    /**
     * Request code used both for launching and for matching results. It falls back to 999 when the
     * arguments are missing or lack the key, so both sides still agree.
     */
    val savedInt: Int
        get() {
            return arguments?.getInt(cn.garlavik.lib.go.board.StringDecoder.decode(shortTable,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06e8\u06e4") xor 0x1abafb,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e7\u06df") xor 0x1ac9cc,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e6\u06e1") xor 0x1ab8ee), 999) ?: 999
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val currentRequestCode = savedInt
        // Results for other request codes are ignored and the fragment stays attached.
        if (requestCode ==  currentRequestCode) {
            // A null data Intent is replaced by an empty one, so the callback never receives null.
            resultCallback?.invoke(requestCode, resultCode, data ?: Intent())
            commitTransaction(parentFragmentManager) {
                remove(this@InlineFragment)
            }
        }
    }

    companion object {
        /** The arguments that carry the intent this fragment starts. */
        fun arguments(intent: Intent) = android.os.Bundle().apply {
            putParcelable(cn.garlavik.lib.go.board.StringDecoder.decode(shortTable,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e4\u06e6") xor 0x1ac1ef,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06e2") xor 0xdc73,
                _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06e6\u06e4") xor 0x1abfd7), intent)
        }

        /**
         * Table passed to StringDecoder.decode, together with three computed ints, each time an
         * argument key is needed.
         */
        private val shortTable = shortArrayOf(
            512, 524, 525, 535, 518, 539, 535, 1305, 1300, 1280,
            1307, 1302, 1309, 1322, 1308, 1307, 1281, 1296, 1307, 1281,
            1658, 1637, 1633, 1660, 1658, 1659, 1638, 1788, 1771, 1791,
            1787, 1771, 1789, 1786, 1745, 1773, 1761, 1770, 1771
        )

        init {
            if (_u6dfu6e7u6dfu6e5u6e3.`_۟ۨ۟`() <= 0) {
                println(cn.garlavik.lib.go.board.StringDecoder.decode(
                    "6m0u7"
                ))
            }
        }
    }
}
