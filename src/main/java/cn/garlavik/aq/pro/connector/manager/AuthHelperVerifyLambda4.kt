/*
 * Handles a string callback by ignoring its argument and showing one fixed resource dialog on the
 * helper's activity.
 */
package cn.garlavik.aq.pro.connector.manager

import cn.garlavik.app.pro.connector.manager.AuthHelper
import cn.garlavik.lib.go.board.StringDecoder
import decode.ChunkDecryptorB

internal class AuthHelperVerifyLambda4(private val helper: AuthHelper) : (String) -> Unit {
    init {
        // Every construction runs this check, and it prints a decoded string only when
        // stateValue() is zero or more.
        if (ChunkDecryptorB.stateValue() >= 0) {
            println(StringDecoder.decode("rPKv3"))
        }
    }

    override fun invoke(p: String) {
        // resource id
        helper.activity.showResourceDialog(0x7f11008b)
    }
}
