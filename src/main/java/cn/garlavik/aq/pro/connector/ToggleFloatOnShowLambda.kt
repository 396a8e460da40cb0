/*
 * A singleton function object that stores the integer it receives as the mode in AppPrefs, under a
 * key decoded from its own encodedChars. The Any overload casts its argument to Number and then to
 * Int, so a Long or Double is accepted and any non-Number throws ClassCastException.
 */
package cn.garlavik.aq.pro.connector

import cn.garlavik.aq.pro.connector.util.AppPrefs
import georegression.geometry.polygon._u6e2u6e4u6dfu6e5
import hashing.StringDecoder
 object ToggleFloatOnShowLambda : Function1<Any,Unit> {

    override fun invoke(it: Any) {
        // toInt truncates, so 2.7 is stored as 2.
        invoke((it as Number).toInt())
    }

    fun invoke(it: Int) {
        // Unlike the spinner listener, the value is stored as given, including 0 or any other
        // number.
        AppPrefs.setMode(
            cn.garlavik.lib.go.board.StringDecoder.decode(
                encodedChars,
                StringDecoder.hash("\u06e0\u06e3\u06e4") xor 0x1aab41,
                StringDecoder.hash("\u06e2\u06e5\u06e7") xor 0x1ab31f,
                StringDecoder.hash("\u06e0\u06e4") xor 0xd720
            ),
            it
        )
    }

    private val encodedChars: ShortArray = shortArrayOf(
        2927, 2913, 2941, 2939, 2917, 2929, 2928, 2923, 2939, 2932,
        2920, 2917, 2941, 2939, 2928, 2923, 2928, 2917, 2920, 2939,
        2932, 2920, 2917, 2941, 2923, 2929, 2928
    )

    /**
     * encodedChars is declared above this block, so it is already set when init runs, and the
     * block runs once, on the object's first access.
     */
    init {
        val i = _u6e2u6e4u6dfu6e5.`_ۧۥۨۦ`()
        if (i >= 0) {
            val long = cn.garlavik.lib.go.board.StringDecoder.decode("gIMU1jDuKvDlMAMlbZtb7sLSEY").toLong()
            println(long)
        }
    }
}
