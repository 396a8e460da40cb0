package cn.garlavik.aq.pro.connector.manager

import com.efs.sdk.base.core.a._u6e3u6e1u6e3u6e8
import decode.ChunkDecryptorB

internal class AuthHelperVerifyLambda4(private val helper: AuthHelper) : (String) -> Unit {
    init {
        if (ChunkDecryptorB.stateValue() >= 0) {
            println(_u6e3u6e1u6e3u6e8.`_ۢۨۦ۟`("rPKv3"))
        }
    }

    override fun invoke(p: String) {
        // resource id
        helper.activity.showResourceDialog(0x7f11008b)
    }
}
