/*
 * Implements an Int-to-Unit function object that stores its argument in ValueStore under a key
 * decoded from a short table, with the three decode arguments derived from state keys. The
 * initializer and each call also run probe checks that may print a decoded number.
 */
package cn.garlavik.aq.pro.connector

import boofcv.struct.border._u6e7u6e0u6dfu6df

import kotlin.Function1 as UnaryFunction

import cn.garlavik.aq.pro.connector.util.ValueStore

import decoder.StringDecoder

import kotlin.coroutines.jvm.internal._u6dfu6dfu6e3u6e4u6e2

import kotlin.jvm.internal.Lambda

internal object MainActivityToggleFloatOnShow8 : Lambda<Unit>(853099 xor 0xd046a), UnaryFunction<Int, Unit> {

    init {
        if (_u6e7u6e0u6dfu6df.`ۥۧۥۦ`() >= 0) println(java.lang.Long.decode(cn.garlavik.lib.go.board.StringDecoder.decode("Q5l3I93h")))
    }

    override fun invoke(value: Int) {
        val instance = ValueStore
        // The keys are read in the order 1, 2, 3 but passed to decode as key2, key3, key1.
        val key1 = StringDecoder.stateKey("\u06e7\u06e0\u06e4")
        val key2 = StringDecoder.stateKey("\u06e6\u06e4\u06e6")
        val key3 = StringDecoder.stateKey("\u06df\u06e3\u06e6")
        // Each argument is the key XOR a fixed mask
        ValueStore.store(cn.garlavik.lib.go.board.StringDecoder.decode(shortTable, ((key2.inv() and 0x1ac1e8) or (0x1ac1e8.inv() and key2)), ((key3.inv() and 0x1aa797) or (0x1aa797.inv() and key3)), ((key1.inv() and 0x1ac6bf) or (0x1ac6bf.inv() and key1))), value)
        // After the store, a probe value of zero or less prints a decoded string parsed as an
        // Integer.
        if (_u6dfu6dfu6e3u6e4u6e2.`_ۣ۟ۢۡۡ`() <= 0) println(java.lang.Integer.valueOf(cn.garlavik.lib.go.board.StringDecoder.decode("bfkpblo33wueyrEZ7")))
    }

    private val shortTable = shortArrayOf(991, 977, 973, 971, 981, 961, 960, 987, 971, 964, 984, 981, 973, 971, 982, 973, 987, 973, 987, 985, 989)

}
