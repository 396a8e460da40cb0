/*
 * Turns a WeChat sign-in response into a callback outcome and, on success, starts a network
 * request that exchanges the returned code. An instance observes
 * WechatCallbackHandler.authResponses and detaches itself on the first change, so each instance
 * handles one response. Failures are posted through MainThreadDispatcher. A usable code is first
 * passed to the listener's dispatch, then sent in a GET request whose result goes to a
 * WechatLoginCallback built around the same listener.
 */
package cn.garlavik.auth.pro.connector.manager.wechat;

import text.MathUtils;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import cn.bmob.v3.datatype.up.StateCodeResolver;
import cn.garlavik.app.pro.connector.ApiKt;
import cn.garlavik.animation.pro.connector.util.HttpParamKt;

import cn.garlavik.app.pro.connector.manager.MainThreadDispatcher;
import com.efs.sdk.base.core.counter.TickSource;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import androidx.collection.ArrayMap;

import decoder.StringDecoder;

import georegression.struct.TickCounter;

import kotlin.Pair;
import okhttp3.Request;

import app.codec4.CipherTextC;

public final class WechatAuthHandler implements Observer {

    // Encoded string table read by the decoders below.
    private static final short[] shortTable = {
            1746, 1733, 1747, 1744, 1763, 1775, 1764, 1765,
            2487, 2470, 2470, 2495, 2482,
            2656, 2671, 2598, 2595, 2594, 2674, 2595, 2678, 2607, 2594, 2606, 2598, 2675, 2676, 2599, 2606, 2598, 2677,
            2819, 2837, 2835, 2818, 2837, 2820,
            788, 789, 786, 832, 795, 785, 838, 790, 791, 795, 791, 835, 795, 790, 795, 789,
            835, 791, 787, 835, 795, 838, 786, 833, 832, 794, 786, 795, 794, 833, 789, 794,
            2408, 2429, 2414, 2401, 2427, 2384, 2427, 2422, 2431, 2410,
            1131, 1151, 1150, 1122, 1125, 1144, 1123, 1136, 1131, 1150, 1123, 1125, 1124, 1109, 1129, 1125, 1134, 1135,
            2729, 2741, 2741, 2737, 2738, 2811, 2798, 2798, 2720, 2737, 2728, 2799, 2742, 2724, 2728, 2745, 2728, 2735,
            2799, 2736, 2736, 2799, 2722, 2734, 2732, 2798, 2738, 2735, 2738, 2798, 2734, 2720, 2740, 2741, 2729, 2803,
            2798, 2720, 2722, 2722, 2724, 2738, 2738, 2718, 2741, 2734, 2730, 2724, 2735, 2814
    };

    /**
     * Receives every outcome of onChanged: failure values through MainThreadDispatcher, the raw
     * code through dispatch, and the request result through WechatLoginCallback.
     */
    public final WechatCallbackHandler listener;

    public WechatAuthHandler(WechatCallbackHandler wechatCallbackHandler) {
        this.listener = wechatCallbackHandler;
        if (TickSource.tick() <= 0) {
            Float f = Float.valueOf(cn.garlavik.lib.go.board.StringDecoder.decode("WTKw8s1EszRI4982Kk3DUW"));
            System.out.println(f);
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException if the observed value is anything but a
        // SendAuth.Resp, before the observer is removed.
        SendAuth.Resp resp = (SendAuth.Resp) obj;
        // Detaching before any handling means later values on authResponses never reach this
        // instance, so one handler serves exactly one sign-in attempt.
        WechatCallbackHandler.authResponses.removeObserver(this);
        WechatCallbackHandler wechatCallbackHandler = this.listener;
        // Any error code other than denied, cancelled or OK is reported to the listener as a
        // failure.
        int errCode = resp.errCode;
        // A denied authorization posts 1, the same value as a success that carries no code.
        if (errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
            // Each failure path passes the same trailing arguments (null, 2, null); only the
            // second argument tells the outcomes apart.
            MainThreadDispatcher.postEmpty(wechatCallbackHandler, 1, null, 2, null);
        } else if (errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            // A user cancel is the only outcome that posts 2.
            MainThreadDispatcher.postEmpty(wechatCallbackHandler, 2, null, 2, null);
        } else if (errCode == BaseResp.ErrCode.ERR_OK) {
            String str = resp.code;
            // TextUtils.isEmpty treats both null and "" as empty, so either one takes the failure
            // branch even though errCode was ERR_OK.
            if (TextUtils.isEmpty(str)) {
                MainThreadDispatcher.postEmpty(wechatCallbackHandler, 1, null, 2, null);
            } else {
                String codeParamName = CipherTextC.decodeShorts(shortTable, StateCodeResolver.resolve("\u06e3\u06e5\u06e0") ^ 0x1ab6ba, StateCodeResolver.resolve("\u06e5\u06e2\u06e8") ^ 0x1abdef, StateCodeResolver.resolve("\u06df\u06e2\u06e2") ^ 0x1aa1df);
                // The listener gets the raw code with value 3 before any request is built, so it
                // sees the code even if the later exchange fails.
                wechatCallbackHandler.dispatch(3, str);
                // ArrayMap orders its keys by hash, so iterating over it need not follow the order
                // of these pairs; the code itself goes under the name decoded just above.
                ArrayMap<String, String> buildQuery = HttpParamKt.paramsOf(
                        new Pair(cn.garlavik.lib.go.board.StringDecoder.decode(shortTable, StateCodeResolver.resolve("\u06e4\u06e1") ^ 0xdc75, StateCodeResolver.resolve("\u06e8\u06e2\u06e8") ^ 0x1ac92b, StateCodeResolver.resolve("\u06e1\u06e3\u06e4") ^ 0x1aa6d4), cn.garlavik.lib.go.board.StringDecoder.decode(shortTable, StateCodeResolver.resolve("\u06e0\u06e8\u06df") ^ 0x1aabda, StateCodeResolver.resolve("\u06e7\u06e1\u06e0") ^ 0x1ac554, StateCodeResolver.resolve("\u06df\u06e0\u06e3") ^ 0x1aad35)),
                        new Pair(cn.garlavik.lib.go.board.StringDecoder.decode(shortTable, StateCodeResolver.resolve("\u06e2\u06e8") ^ 0xdc59, StateCodeResolver.resolve("\u06e1") ^ 0x6e7, StateCodeResolver.resolve("\u06e6\u06e1\u06e1") ^ 0x1acaf6), cn.garlavik.lib.go.board.StringDecoder.decode(shortTable, StateCodeResolver.resolve("\u06e3\u06e8\u06e2") ^ 0x1ab738, StateCodeResolver.resolve("\u06e0\u06df\u06e8") ^ 0x1aaae9, StateCodeResolver.resolve("\u06e5\u06e2\u06e0") ^ 0x1abec1)),
                        new Pair(codeParamName, str),
                        new Pair(cn.garlavik.lib.go.board.StringDecoder.decode(shortTable, StateCodeResolver.resolve("\u06e4\u06e4\u06e8") ^ 0x1aba2d, StateCodeResolver.resolve("\u06e5\u06e8\u06e1") ^ 0x1abe94, StateCodeResolver.resolve("\u06e7\u06e1\u06e5") ^ 0x1acc44), cn.garlavik.lib.go.board.StringDecoder.decode(shortTable, StateCodeResolver.resolve("\u06e1\u06e7\u06df") ^ 0x1aaf36, StateCodeResolver.resolve("\u06e3\u06e4\u06e0") ^ 0x1ab68d, StateCodeResolver.resolve("\u06e5\u06e2\u06e2") ^ 0x1ab9ef)));
                // The built query string is appended straight onto the decoded base string, with
                // no separator added here.
                String url = MathUtils.newBuilder(cn.garlavik.lib.go.board.StringDecoder.decode(shortTable, StateCodeResolver.resolve("\u06e2\u06e8\u06e3") ^ 0x1ab33c, StateCodeResolver.resolve("\u06e7\u06e4\u06e8") ^ 0x1ac599, StateCodeResolver.resolve("\u06df\u06e2\u06df") ^ 0x1aad9d))
                        .append(HttpParamKt.build(buildQuery)).toString();
                // All parameters travel in the URL; the request has no body.
                Request request = new Request.Builder().url(url).get().build();
                // enqueue returns at once and runs the call on OkHttp's own threads, so onChanged
                // finishes before WechatLoginCallback sees any result.
                ApiKt.httpClient.newCall(request).enqueue(new WechatLoginCallback(wechatCallbackHandler));
            }
        } else {
            // Error codes other than denied, cancel and OK land here and post the same value as a
            // denied request.
            MainThreadDispatcher.postEmpty(wechatCallbackHandler, 1, null, 2, null);
        }
        if (TickCounter.count() >= 0) {
            Double d = Double.valueOf(cn.garlavik.lib.go.board.StringDecoder.decode("juJ00bnJQsyzfwOi"));
            System.out.println(d);
        }
    }
}
