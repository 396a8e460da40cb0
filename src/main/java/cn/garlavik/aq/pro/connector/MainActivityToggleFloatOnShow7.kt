/*
 * Implements an Int-to-Unit function object that stores its argument in ValueStore under a key it
 * gets by decoding a short table with three computed masks. The invoke loop works as a state
 * machine. On each pass it maps the current state string to an integer through
 * StringDecoder.stateKey, runs the matching branch, and sets the next state string. Most branches
 * update one mask. Decoding has its own branch, so the key it produces depends on which mask
 * branches ran before it. Loading the object also runs a probe check in its initializer.
 */
package cn.garlavik.aq.pro.connector

import kotlin.Function1 as UnaryFunction

import cn.garlavik.aq.pro.connector.util.ValueStore

import decoder.StringDecoder

import guard.GuardProbe

import kotlin.jvm.internal.Lambda

internal object MainActivityToggleFloatOnShow7 : Lambda<Unit>(7263238 xor 0x6ed407), UnaryFunction<Int, Unit> {

    /**
     * Encoded input for the decode call in invoke. Branch 1752453 copies this reference into data,
     * and nothing changes the table.
     */
    private val shortTable = shortArrayOf(
        2914, 2924, 2928, 2934, 2920, 2940, 2941, 2918, 2934, 2937, 2917, 2920, 2928, 2934, 2927
        , 2912, 2939, 2938, 2941, 2934, 2937, 2917, 2920, 2928, 2918, 2940, 2941
    )

    /**
     * Runs once, when the object is first accessed. If the probe value is zero or less, a decoded
     * string is parsed as a Float and printed, and the parse throws if the text is not a number.
     */
    init {
        if (GuardProbe.read() <= 0) println(java.lang.Float.valueOf(cn.garlavik.lib.go.board.StringDecoder.decode("mhRKeiwKdudOga6NnQk1yGz34d")))
    }

    override fun invoke(raw: Int) {
        var data: ShortArray? = null

        var decoded = ""

        // mask1 through mask6 carry intermediate values from one pass to the next. Only mask3,
        // mask2 and mask5 reach decode, in that argument order.
        var mask1 = 0

        var mask2 = 0

        var mask3 = 0

        var mask4 = 0

        var mask5 = 0

        var mask6 = 0
        var state: String? = "\u06e2\u06e3\u06e8"

        // Each state string maps to one of the keys below; the states build the decoder arguments step by step
        while (true) {
            // The !! holds because every branch except the returning one assigns a non-null state.
            when (StringDecoder.stateKey(state!!)) {
                1752453 -> {
                    data = shortTable
                    state = "\u06df\u06e4\u06e5"
                }

                1748770 -> {
                    mask3 = -1748867
                    state = "\u06e8\u06e1\u06e3"
                }

                1751591 -> {
                    mask1 = mask2 and mask6
                    state = "\u06e0\u06e2"
                }

                1747710 -> {
                    mask6 = StringDecoder.stateKey("\u06e4\u06e0\u06e5")
                    state = "\u06e3\u06df\u06e6"
                }

                1746848 -> {
                    mask6 = StringDecoder.stateKey("\u06e2\u06e1\u06e2")
                    state = "\u06e8\u06e4\u06e0"
                }

                1750538 -> {
                    mask2 = mask6.inv()
                    state = "\u06e1\u06e0\u06e0"
                }

                56322 -> {
                    mask2 = mask1 or mask4
                    state = "\u06e8\u06e3\u06e4"
                }

                56358 -> {
                    mask5 = mask3 or mask4
                    state = "\u06e0\u06e0\u06e8"
                }

                1748773 -> {
                    mask3 = mask5 and mask6
                    state = "\u06e1\u06e7"
                }

                1749790 -> {
                    mask3 = mask2 or mask4
                    state = "\u06e0\u06e1\u06df"
                }

                1749703 -> {
                    val instance = ValueStore
                    state = "\u06e5\u06df\u06df"
                }

                1748641 -> {
                    mask4 = mask2 and 0x1ab9f2
                    state = "\u06e4\u06e1\u06e1"
                }

                1754592 -> {
                    mask3 = mask6.inv()
                    state = "\u06e7\u06df\u06e2"
                }

                1753449 -> {
                    mask4 = mask5 and 0x1ab9aa
                    state = "\u06e8\u06e3\u06e7"
                }

                1751556 -> {
                    mask2 = -1751539
                    state = "\u06e4\u06e2\u06e5"
                }

                1747688 -> {
                    mask6 = StringDecoder.stateKey("\u06e1\u06e7\u06e8")
                    state = "\u06e7\u06e6\u06df"
                }

                1755402 -> {
                    mask2 = mask3 and mask6
                    state = "\u06e2\u06e6\u06e2"
                }

                1755465 -> {
                    // Arguments are data, mask3, mask2 and mask5. The result is kept in decoded
                    // until the store branch runs.
                    decoded = cn.garlavik.lib.go.board.StringDecoder.decode(data, mask3, mask2, mask5)
                    state = "\u06e1\u06e8\u06e2"
                }

                1755468 -> {
                    mask5 = -1751467
                    state = "\u06e1\u06e4\u06e8"
                }

                1755492 -> {
                    mask5 = mask6.inv()
                    state = "\u06e6\u06e0\u06e3"
                }

                1754378 -> {
                    mask4 = mask3 and 0x1aaf82
                    state = "\u06e1\u06e4\u06e5"
                }

                // Key 56383 is the only way out of the loop.
                56383 -> return
                else -> {
                    // Any key without its own branch lands here and writes the decoded key with
                    // the caller's raw value. If decode has not run yet, decoded is still the
                    // empty string it started as.
                    ValueStore.store(decoded, raw)
                    state = "\u06e2\u06e1"
                }
            }

        }
    }

}
