/*
 * Binds one list item for the item definition set up in ShowPayDialogSetup. As a three-argument
 * function it receives a view holder, an int and an item. It passes the holder and the item to
 * AppHelper.checkParameter, each paired with a name decoded from one shared table. The table is
 * built once in the object's initializer, so every invoke call reuses the same array. Only the
 * offset, length and key differ per call, each being a resolver result XORed with a constant, and
 * the int argument is not read.
 */
package cn.garlavik.aq.pro.connector.manager

import cn.garlavik.app.pro.connector.manager.AuthHelper
import cn.garlavik.lib.go.board.StringDecoder
import chunk.ChunkDecryptorG
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2
import helper.AppHelper
object ShowPayDialogBind : Function3<AuthHelper.ItemViewHolder, Int, AuthHelper.Placeholder, Unit> {

    /**
     * Holds the 35 encoded values from which both checks in invoke decode their names.
     */
    private val encodedShorts: ShortArray

    init {
        val intValue = 6118079
        // (x and m.inv()) or (x.inv() and m) is x xor m, so the size is 6118079 xor 0x5d5a9c = 35,
        // which covers indices 0 to 34 filled below.
        val ss = ShortArray((intValue and 0x5d5a9c.inv()) or (intValue.inv() and 0x5d5a9c))
        ss[0] = 3138
        ss[1] = 3090
        ss[2] = 3086
        ss[3] = 3087
        ss[4] = 3093
        ss[5] = 3138
        ss[6] = 3081
        ss[7] = 3080
        ss[8] = 3108
        ss[9] = 3087
        ss[10] = 3080
        ss[11] = 3074
        ss[12] = 2354
        ss[13] = 2415
        ss[14] = 2400
        ss[15] = 2401
        ss[16] = 2400
        ss[17] = 2423
        ss[18] = 2403
        ss[19] = 2401
        ss[20] = 2427
        ss[21] = 2429
        ss[22] = 2350
        ss[23] = 2430
        ss[24] = 2415
        ss[25] = 2428
        ss[26] = 2415
        ss[27] = 2403
        ss[28] = 2411
        ss[29] = 2426
        ss[30] = 2411
        ss[31] = 2428
        ss[32] = 2350
        ss[33] = 2367
        ss[34] = 2352
        encodedShorts = ss

        // The print below runs only when state() returns zero or more. parseFloat throws
        // NumberFormatException on non-numeric text, which would fail this object's
        // initialization.
        val status = ChunkDecryptorG.state()
        if (status >= 0) {
            println(java.lang.Float.parseFloat(StringDecoder.decode("nhhd8ThXXfGne9k5OTiA94EngZqR")))
        }
    }

    override fun invoke(c: AuthHelper.ItemViewHolder, i: Int, b: AuthHelper.Placeholder) {
        // Each check receives a name decoded from encodedShorts; offset, length and key come from the resolver codes
        val firstKeyCode = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e8\u06e2")
        val firstStartCode = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06e4\u06e8")
        val firstLengthCode = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e8\u06e6")
        AppHelper.checkParameter(
            c,
            StringDecoder.decode(
                encodedShorts,
                (firstStartCode.inv() and 0x1aba68) or (0x1aba68.inv() and firstStartCode),
                (firstLengthCode.inv() and 0x1ac9ea) or (0x1ac9ea.inv() and firstLengthCode),
                (firstKeyCode.inv() and 0x1aa7bc) or (0x1aa7bc.inv() and firstKeyCode)
            )
        )

        // Same XOR scheme as the first check but with different constants, selecting a second
        // slice of encodedShorts for the check on b.
        val secondKeyCode = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e2\u06e6")
        val secondStartCode = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06df\u06e4")
        val secondLengthCode = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e5\u06e4\u06df")
        AppHelper.checkParameter(
            b,
            StringDecoder.decode(
                encodedShorts,
                (secondStartCode.inv() and 0x1ab24b) or (0x1ab24b.inv() and secondStartCode),
                (secondLengthCode.inv() and 0x1abe37) or (0x1abe37.inv() and secondLengthCode),
                (secondKeyCode.inv() and 0x1ac022) or (0x1ac022.inv() and secondKeyCode)
            )
        )
    }
}
