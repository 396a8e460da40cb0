/*
 * Acts as a (PayResp) -> Unit callback object that accepts a payment response and ignores it.
 */
package cn.garlavik.aq.pro.connector.manager.wechat

import boofcv.alg.distort.mls.u6e5u6e4u6e8u6df
import com.tencent.mm.opensdk.modelpay.PayResp
import cn.garlavik.lib.go.board.StringDecoder

object PayResultCallback : (PayResp) -> Unit {
    init {
        // Runs once when the object is first initialized, printing the decoded number only if this
        // check returns zero or less.
        if (u6e5u6e4u6e8u6df.`_۟۟ۢۡۦ`() <= 0) {
            println(Integer.valueOf(StringDecoder.decode("MGXScgHxj7v")))
        }
    }

    // The payment result needs no further handling here.
    override fun invoke(resp: PayResp) {
    }
}
