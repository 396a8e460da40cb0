/*
 * Configures an item definition for AuthHelper.Placeholder items. invoke first checks the passed
 * definition against a name decoded from a 14-entry table, then registers ShowPayDialogBinder and
 * ShowPayDialogBind through onBind, so binding goes through ShowPayDialogBind.invoke. The table is
 * filled once in the initializer, and the decode offset, length and key come from resolver results
 * XORed with constants.
 */
package cn.garlavik.aq.pro.connector.manager

import cn.garlavik.app.pro.connector.manager.AuthHelper
import cn.garlavik.lib.go.board.StringDecoder
import androidx.core.util.u6e5u6e6u6e7
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2
import com.afollestad.recyclical.ItemDefinition

import helper.AppHelper
import org.yaml.snakeyaml.constructor._u6dfu6e3u6dfu6e0u6e3

object ShowPayDialogSetup : Function1<ItemDefinition<AuthHelper.Placeholder, AuthHelper.ItemViewHolder>, Unit> {

    private val encodedShorts: ShortArray

    init {
        val intValue = 9345221
        // 9345221 xor 0x8e98cb = 14, the size needed for indices 0 to 13.
        val ss = ShortArray((intValue and 0x8e98cb.inv()) or (intValue.inv() and 0x8e98cb))
        ss[0] = 1034
        ss[1] = 1114
        ss[2] = 1094
        ss[3] = 1095
        ss[4] = 1117
        ss[5] = 1034
        ss[6] = 1113
        ss[7] = 1095
        ss[8] = 1114
        ss[9] = 1094
        ss[10] = 1127
        ss[11] = 1114
        ss[12] = 1099
        ss[13] = 1091
        encodedShorts = ss

        val status = _u6dfu6e3u6dfu6e0u6e3.`_۟۠ۢۢ۟`()
        if (status >= 0) {
            println(StringDecoder.decode("pFF9dHDljq5s43ZPGKk4S3O").toDouble())
        }
    }

    override fun invoke(a: ItemDefinition<AuthHelper.Placeholder, AuthHelper.ItemViewHolder>) {
        // Each decode argument below is a resolver result XORed with its own constant, the same
        // pattern ShowPayDialogBind uses.
        val keyCode = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e0\u06e8")
        val startCode = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e7\u06e3")
        val lengthCode = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e5\u06e2")
        AppHelper.checkParameter(
            a,
            StringDecoder.decode(
                encodedShorts,
                (startCode.inv() and 0x1aabbc) or (0x1aabbc.inv() and startCode),
                (lengthCode.inv() and 0x1ac98b) or (0x1ac98b.inv() and lengthCode),
                (keyCode.inv() and 0x1accde) or (0x1accde.inv() and keyCode)
            )
        )
        // If checkParameter throws, this line is never reached and the definition gets no bind
        // step.
        a.onBind(ShowPayDialogBinder, ShowPayDialogBind)

        // Unlike the initializer check, this print runs for a status of zero or below.
        val status = u6e5u6e6u6e7.`_۟ۥۢۨ۠`()
        if (status <= 0) {
            println(StringDecoder.decode("Grfu2NAW4uA").toDouble())
        }
    }
}
