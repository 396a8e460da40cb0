/*
 * Handles the outcome of a WeChat Pay request as a function from PayResp to Unit, so an instance
 * can be passed wherever such a callback is expected. On success it launches a status check for
 * the order's trade number on the activity's coroutine scope and shows a success toast. On any
 * other error code it builds and shows a dialog with a title and two items, then shows a failure
 * toast. All dialog text comes from StringDecoder reading the short array held in the companion
 * object.
 */
package cn.garlavik.aq.pro.connector.manager

import cn.garlavik.app.pro.connector.manager.AuthHelper
import cn.garlavik.lib.go.board.StringDecoder
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2

import cn.garlavik.app.pro.connector.R
import cn.garlavik.auth.pro.connector.manager.wechat.WechatPayOrder
import cn.garlavik.animation.pro.connector.util.MainThreadToaster

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp

import dialog.DialogBuilder

import kotlinx.coroutines.launch

class PayResultHandler(
        private val order:WechatPayOrder, private val helper:AuthHelper):Function1<PayResp,Unit> {
  override fun invoke(resp:PayResp) {
    // Only ERR_OK counts as success; every other code, including cancellation, takes the failure
    // branch.
    if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
      val tradeNo = order.tradeNo
      // Without a trade number no status check is launched, but the success toast still appears.
      if(tradeNo!=null){
        // A PayStatusCheck instance is passed as the coroutine body, so the check runs on the
        // activity's scope rather than blocking this callback.
        helper.activity.launch(block = PayStatusCheck(tradeNo, helper))
      }
      MainThreadToaster.showToast(helper.activity, R.string.success_to_pay)
    } else {
      val dialog = DialogBuilder(0)
      dialog.title = StringDecoder.decode(encodedStrings,
              _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e7\u06df\u06e2") xor 0x1ac50e,
              _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e2\u06e7") xor 0x1aab21,
              _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e1\u06e2\u06e6") xor 0x1aa2fa)
      // Each item receives two decoded strings, and both items are added before the dialog is
      // shown.
      dialog.addItem(StringDecoder.decode(encodedStrings,
              _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e1\u06e0") xor 0x1ab289,
              _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06df\u06e4") xor 0x1ab60e,
              _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e7\u06e5") xor 0x1acaba),
              StringDecoder.decode(encodedStrings,
              _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e1\u06e4") xor 0x1ac905,
              _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e0\u06e8") xor 0x1ac8f6,
              _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e8\u06e4") xor 0xdd1a))
      dialog.addItem(StringDecoder.decode(encodedStrings,
              _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e3\u06df") xor 0x1ac1d6,
              _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e6\u06e2\u06e1") xor 0x1ac1a1,
              _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e2\u06e1\u06e1") xor 0x1ab534),
              StringDecoder.decode(encodedStrings,
              _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e0\u06e2\u06e3") xor 0x1aab39,
              _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e3\u06df\u06df") xor 0x1ab607,
              _u6dfu6e1u6e3u6e8u6e2.`_۠ۢ۠ۡ_3`("\u06e4\u06e1\u06e2") xor 0x1ab87e))
      dialog.show()
      MainThreadToaster.showToast(helper.activity,R.string.fail_to_pay)
    }
  }
  /**
   * Declared in the companion, so a single array serves every handler instance.
   */
  companion object{
    // Encoded character data read by the string decoders above
    private val encodedStrings = shortArrayOf(
            835, 852, 834, 833,
            3117, 3119, 3118, 3119,
            2188, 2203, 2207, 2189, 2193, 2192,
            403, 392, 406, 391, 399, 386,
            1986, 1999, 1990, 2003,
            538, 526, 527, 532)
  }
}
