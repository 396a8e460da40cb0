/*
 * Forwards WeChat callbacks to the handler given to MainThreadDispatcher. It also holds LiveData
 * streams for login (SendAuth) and payment responses, which are static and so shared by every
 * handler instance.
 */
package cn.garlavik.auth.pro.connector.manager.wechat;

import cn.garlavik.lib.go.board.StringDecoder;
import boofcv.abst.scene.ann._u6dfu6dfu6e3u6e7u6e7;

import cn.bmob.v3.http._u6e2u6e5u6e0u6e3;

import cn.garlavik.app.pro.connector.manager.MainThreadDispatcher;
import cn.garlavik.animation.pro.connector.util.WrappedLiveData;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import kotlin.jvm.functions.Function2;

public final class WechatCallbackHandler extends MainThreadDispatcher {

    public static final Companion Companion = new Companion();
    public static final WrappedLiveData<SendAuth.Resp> authResponses = new WrappedLiveData<>();
    public static final WrappedLiveData<PayResp> payResponses = new WrappedLiveData<>();

    public WechatCallbackHandler(Function2<? super Integer, Object, kotlin.Unit> handler) {
        super(handler, false);
        // Prints a decoded Long only when the probe returns zero or less; Long.valueOf throws
        // NumberFormatException unless the decoded text is a decimal number.
        int probe = _u6e2u6e5u6e0u6e3.ۦ۠ۨۤ();
        if (probe <= 0) {
            Long value = Long.valueOf(StringDecoder.decode("UYdpgMRFp03izcj71L9qPOUfvQ"));
            System.out.println(value);
        }
    }

    /**
     * Created once at class initialization through the static Companion field. Its constructor
     * prints only when its probe is zero or more, and Long.decode also accepts 0x or # hex and
     * leading-zero octal.
     */
    public static final class Companion {
        public Companion() {
            int probe = _u6dfu6dfu6e3u6e7u6e7._ۤۤۤ۟();
            if (probe >= 0) {
                Long value = Long.decode(StringDecoder.decode("w858olBF9SxH0lg5R1Z8t"));
                System.out.println(value);
            }
        }
    }

}
