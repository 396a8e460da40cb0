/*
 * Starts a WeChat authorization when a price item is tapped, and routes the result to the helper's
 * auth-and-pay callback for that item. If WeChat is not installed, only a toast appears. Otherwise
 * a wrapping observer joins the shared authResponses stream, and then a request whose scope and
 * state are decoded from ENCODED is sent.
 */
package cn.garlavik.aq.pro.connector.manager

import cn.garlavik.app.pro.connector.manager.AuthHelper
import cn.garlavik.lib.go.board.StringDecoder
import app.items.ItemHandle
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2
import cn.garlavik.auth.pro.connector.manager.wechat.WechatApi
import cn.garlavik.auth.pro.connector.manager.wechat.WechatAuthHandler
import cn.garlavik.auth.pro.connector.manager.wechat.WechatCallbackHandler
import cn.garlavik.animation.pro.connector.util.MainThreadToaster
import cn.garlavik.aq.pro.connector.util.response.PriceConfig
import com.tencent.mm.opensdk.modelmsg.SendAuth
import okhttp3.internal.platform._u6dfu6e2u6e4u6e0u6e0

class PayWechatClickHandler(private val helper: AuthHelper) : Function2<ItemHandle<PriceConfig>, Int, Unit> {
    override fun invoke(priceConfig: ItemHandle<PriceConfig>, position: Int) {
        val api = WechatApi.api
        if (api.isWXAppInstalled) {
            // 设置微信回调并调用授权api
            val callback = WechatAuthHandler(
                WechatCallbackHandler(helper.AuthAndPayCallbackImpl(priceConfig.item))
            )
            // observeForever binds the observer to no lifecycle owner, so it stays attached until
            // it is removed, and each tap adds one more.
            WechatCallbackHandler.authResponses.observeForever(callback)
            val req = SendAuth.Req()
            // Each of the three lookups is XORed with its own constant to give the offset, length
            // and key passed to the decoder.
            val scopeKey = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e5\u06e5")
            val scopeOffset = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e5\u06e4")
            val scopeLength = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e8")
            req.scope = StringDecoder.decode(
                ENCODED, scopeOffset xor 0x1ac208, scopeLength xor 0xdc28, scopeKey xor 0x1ab9d2
            )
            val stateKey = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06df\u06e2")
            val stateOffset = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06df\u06e5\u06e6")
            val stateLength = _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e6\u06e4")
            // The state is decoded from the same table with its own three values, through a
            // different helper than the scope.
            req.state = _u6dfu6e2u6e4u6e0u6e0.`_ۣۨۢۧ`(
                ENCODED, stateOffset xor 0x1aa7dc, stateLength xor 0x1ac9bb, stateKey xor 0x1ac59e
            )
            // The reply comes back later through the observer registered above.
            api.sendReq(req)
        } else {
            // No request is sent in this branch.
            MainThreadToaster.showToast(helper.activity, 0x7f1100ad)
        }
    }

    companion object {
        // Encoded character data, decoded at runtime into the request strings.
        private val ENCODED = shortArrayOf(
            2418, 2338, 2366, 2367, 2341, 2418, 2361, 2360, 2325, 2362,
            2367, 2357, 2365, 2723, 2750, 2723, 2737, 2720, 2745, 2703,
            2725, 2723, 2741, 2722, 2745, 2750, 2742, 2751, 1204, 1209,
            1273, 1202, 1197, 1206, 1209, 1203, 1189, 1208, 1214, 1203,
            1273, 1206, 1190, 1273, 1191, 1189, 1208, 1273, 1204, 1208,
            1209, 1209, 1202, 1204, 1187, 1208, 1189
        )
    }
}
