/*
 * Turns the outcome of an OkHttp user-info request into one dispatch on the WechatCallbackHandler
 * given at construction. Both callbacks first report the call and its result with labels decoded
 * from shortTable. onFailure dispatches code 1 with the exception's message, using the empty
 * string when the message is null. onResponse reads and parses the body. A body that cannot be
 * read is sent back through onFailure, and a missing body dispatches the HTTP message with code 1.
 */
package cn.garlavik.auth.pro.connector.manager.wechat;

import cn.garlavik.lib.go.board.StringDecoder;
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import io.reactivex.exceptions._u6e1u6e6u6dfu6e7;
import io.reactivex.internal.queue._u6dfu6e0u6e1;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import imageutil.XorDecodeUtil;

import v3.AppHelper;

import json.JsonHelper;

public final class WechatUserInfoCallback implements Callback {
    /**
     * Encoded label data shared by both callbacks. Each report call decodes it with its own three
     * arguments.
     */
    private static final short[] shortTable;

    static {
        int intValue = (Integer) (new Object[]{new Integer(7153967)})[0];
        // The length is the XOR of the two constants. It must be at least 17 because indices 0 to
        // 16 are written.
        short[] table = new short[intValue & ~0x6d293e | ~intValue & 0x6d293e];
        table[0] = 507;
        table[1] = 505;
        table[2] = 500;
        table[3] = 500;
        table[4] = 2385;
        table[5] = 2527;
        table[6] = 2525;
        table[7] = 2512;
        table[8] = 2512;
        table[9] = 504;
        table[10] = 495;
        table[11] = 505;
        table[12] = 506;
        table[13] = 485;
        table[14] = 484;
        table[15] = 505;
        table[16] = 495;
        shortTable = table;
    }
    /**
     * Target of every dispatch. Both callbacks use it through the MainThreadDispatcher type, so
     * WechatCallbackHandler is assignable to that type.
     */
    public final WechatCallbackHandler handler;

    public WechatUserInfoCallback(WechatCallbackHandler handler) {
        this.handler = handler;
        int seed = _u6dfu6e0u6e1._۟ۢۡۧۧ();
        int state = 1616;
        while (true) {
            // 1616 XOR 0x661 is 49. A non-negative seed goes through 1709 to 204, which prints
            // decoded text and falls into the return at 239. A negative seed reaches 239 through
            // 1678.
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    {
                        String text = StringDecoder.decode("6Jcu2K3ECc1xOVp0XnV3dXXtUN");
                        System.out.println(text);
                    }
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        Integer integer = new Integer(115884);
        short[] table = WechatUserInfoCallback.shortTable;
        // Each decode argument is a mapped code XORed with a constant, written as ~c & k | ~k & c.
        int codeA = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e6\u06e8");
        int codeB = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e8\u06df");
        int codeC = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e1\u06e7");
        AppHelper.report(call,
                XorDecodeUtil.decodeShorts(table, ~codeB & 0x1aaf98 | ~0x1aaf98 & codeB, ~codeC & 0x1aaec3 | ~0x1aaec3 & codeC,
                ~codeA & 0x1abb3e | ~0x1abb3e & codeA));
        short[] table1 = WechatUserInfoCallback.shortTable;
        int codeD = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e4\u06e5");
        int codeE = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e0\u06e5");
        int codeF = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e5\u06e6");
        AppHelper.report(exception,
                _u6e1u6e6u6dfu6e7._۟ۥۤۥ۠(table1, ~codeE & 0x1ab263 | ~0x1ab263 & codeE, ~codeF & 0x1aaf43 | ~0x1aaf43 & codeF,
                ~codeD & 0x1abbd7 | ~0x1abbd7 & codeD));
        cn.garlavik.app.pro.connector.manager.MainThreadDispatcher dispatcher = handler;
        // The message is read before the loop so that the null check inside it can replace the
        // value.
        String localizedMessage = exception.getLocalizedMessage();
        int state = 1616;
        while (true) {
            // The first case is 49. A null message goes through 1709 to 204, which substitutes the
            // empty string and falls through to the dispatch in 239. A non-null message breaks
            // out, sets 1678 and reaches 239 directly. Either way, dispatch never receives a null
            // message.
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (localizedMessage == null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    localizedMessage = "";
                case 239:
                    {
                        // 115884 XOR 0x1c4ad is 1, so every failure is dispatched with code 1.
                        int intValue = (Integer) (new Object[]{integer})[0];
                        dispatcher.dispatch(intValue & ~0x1c4ad | ~intValue & 0x1c4ad, localizedMessage);
                        return;
                    }
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        Integer integer = new Integer(830850);
        short[] table = WechatUserInfoCallback.shortTable;
        int codeA = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e0\u06e3");
        int codeB = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e7\u06e6");
        int codeC = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e5\u06e2");
        AppHelper.report(call,
                StringDecoder.decode(table, ~codeB & 0x1ac9c2 | ~0x1ac9c2 & codeB, ~codeC & 0x1aaf3a | ~0x1aaf3a & codeC,
                ~codeA & 0x1aa718 | ~0x1aa718 & codeA));
        short[] table1 = WechatUserInfoCallback.shortTable;
        int codeD = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e6\u06e8");
        int codeE = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e3\u06e1");
        int codeF = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e5\u06e8");
        AppHelper.report(response,
                StringDecoder.decode(table1, ~codeE & 0x1aab37 | ~0x1aab37 & codeE, ~codeF & 0x1aa7ca | ~0x1aa7ca & codeF,
                ~codeD & 0x1ac820 | ~0x1ac820 & codeD));
        // A null body skips parsing and takes the branch that dispatches response.message().
        ResponseBody body = response.body();
        int intValue = (Integer) (new Object[]{integer})[0];
        // 830850 XOR 0xcad83 is 1, the same code onFailure uses.
        int codeG = ~intValue & 0xcad83 | intValue & ~0xcad83;
        int state = 1616;
        while (true) {
            // The first case is 49. A non-null body goes through 1709 to 204, which reads and
            // parses it. A null body breaks out of block, sets 1678 and reaches 239.
            state ^= 0x661;
            block: {
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (body != null) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        {
                            // Parsed user info is delivered with code 0, otherwise the raw body with the error code.
                            cn.garlavik.app.pro.connector.manager.MainThreadDispatcher dispatcher = handler;
                            // ResponseBody.string() consumes the body, so it can be read only
                            // once. Its IOException is handed to onFailure, which dispatches code 1.
                            String bodyText;
                            try {
                                bodyText = body.string();
                            } catch (IOException e) {
                                onFailure(call, e);
                                return;
                            }
                            // The text is kept in bodyText so that the same string can be parsed
                            // here and still be dispatched unchanged if parsing gives null.
                            WechatUserInfo info = JsonHelper.instance.fromJson(bodyText, WechatUserInfo.class);
                            int innerState = 1740;
                            // 1740 XOR 0x6dd is 17. Non-null info sets 1833, which becomes 500.
                            // Null info breaks out, sets 1802, and that becomes 471.
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        if (info != null) {
                                            innerState = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 471:
                                        {
                                            dispatcher.dispatch(codeG, bodyText);
                                            // 48767 XOR 0xbe90 is 239, which sets 48798. That XORs
                                            // to 14 and returns, so this branch ends the method
                                            // without falling into case 500.
                                            int loopState = 48767;
                                            while (true) {
                                                loopState ^= 0xbe90;
                                                switch (loopState) {
                                                    case 14:
                                                        return;
                                                    case 239:
                                                        loopState = 48798;
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    case 500:
                                        {
                                            dispatcher.dispatch(0, info);
                                            // 1864 XOR 0x759 is 17, which sets 48674. That XORs to
                                            // 47483 and returns, so after the success dispatch the
                                            // method exits without reaching the outer case 239.
                                            int loopState = 1864;
                                            while (true) {
                                                loopState ^= 0x759;
                                                switch (loopState) {
                                                    case 17:
                                                        loopState = 48674;
                                                        continue;
                                                    case 47483:
                                                        return;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    default:
                                        continue;
                                }
                                innerState = 1802;
                            }
                        }
                    case 239:
                        // Reached only when the body is null. The HTTP status message is then sent
                        // with code 1.
                        handler.dispatch(codeG, response.message());
                        break;
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }
}
