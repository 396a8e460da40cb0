/*
 * Passes a pay result from the LiveData stream in WechatCallbackHandler.payResponses to a callback
 * given at construction. The constructor stores the callback before anything else, so the callback
 * is in place before the observer can be registered. onChanged does four things: it casts the
 * value to PayResp, removes this observer from payResponses, reports the response with a label
 * decoded from shortTable, and invokes the callback. A state machine decides the order of those
 * steps: on each pass, a state string is mapped to an int that selects the next case.
 */
package cn.garlavik.auth.pro.connector.manager.wechat;

import cn.garlavik.lib.go.board.StringDecoder;
import androidx.lifecycle.Observer;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import com.tencent.mm.opensdk.modelpay.PayResp;

import kotlinx.coroutines._u6e8u6e3u6e0u6e7;

import kotlin.jvm.functions.Function1;

import v3.AppHelper;

public final class PayRespObserver implements Observer {
    /**
     * Encoded data that onChanged decodes into the label handed to AppHelper.report.
     */
    private static final short[] shortTable;

    static {
        int intValue = (Integer) (new Object[]{new Integer(2584779)})[0];
        // The length is the bitwise XOR of the two constants (x & ~k | ~x & k). It must be at
        // least 4 because indices 0 to 3 are written next.
        short[] table = new short[intValue & ~0x2770cf | ~intValue & 0x2770cf];
        table[0] = 2453;
        table[1] = 2434;
        table[2] = 2452;
        table[3] = 2455;
        shortTable = table;
    }
    /**
     * Public and final, so the same callback receives the response for this observer's whole
     * lifetime.
     */
    public final Function1<PayResp, kotlin.Unit> callback;

    public PayRespObserver(Function1<? super PayResp, kotlin.Unit> callback) {
        // Narrowing the wildcard is sound: a function that accepts any supertype of PayResp also
        // accepts a PayResp, so invoke(resp) in onChanged stays type-correct.
        this.callback = (Function1<PayResp, kotlin.Unit>) callback;
        int seed = _u6e8u6e3u6e0u6e7._۟ۥۨ۠ۥ();
        int state = 1616;
        // 1616 XOR 0x661 is 49, so the seed check runs first. A non-negative seed sets 1709, which
        // XORs to 204. Case 204 prints a parsed value and falls through into the return at 239. A
        // negative seed breaks out and sets 1678, and 1678 XOR 0x661 is 239, which returns at
        // once.
        while (true) {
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
                        // Integer.valueOf throws NumberFormatException if the decoded text is not
                        // an integer, and that would abort construction.
                        Integer integer = Integer.valueOf(StringDecoder.decode("VT"));
                        System.out.println(integer);
                    }
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    // Detaches from the pay response stream and hands the response to the callback.
    @Override
    public final void onChanged(Object value) {
        cn.garlavik.animation.pro.connector.util.WrappedLiveData<PayResp> liveData = null;
        String text = null;
        int bits = 0;
        int mask = 0;
        int mixed = 0;
        int part = 0;
        int other = 0;
        int code = 0;
        short[] table = null;
        PayResp resp = null;
        Object payload = value;
        String state = "\u06e4\u06e7\u06e0";
        Function1<PayResp, kotlin.Unit> fn = null;
        while (true) {
            // Each pass maps the state string to an int and runs the matching case. Every case
            // except the one that returns sets a new state string. So the loop ends only when a
            // string mapping to 1754531 is reached.
            switch (_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(state)) {
                case 1746723:
                    state = "\u06e1\u06e0\u06df";
                    part = 0x1ac5a7 & mask;
                    continue;
                case 1746749:
                    table = shortTable;
                    state = "\u06e0\u06e5\u06e3";
                    continue;
                case 1746788:
                    state = "\u06e6\u06e3\u06e0";
                    mixed = mask | part;
                    continue;
                case 1746848:
                    // From this point LiveData stops delivering further values to this instance.
                    liveData.removeObserver(this);
                    state = "\u06e1\u06e3\u06e8";
                    continue;
                case 1747838:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e5\u06e6");
                    state = "\u06e6\u06e5\u06e0";
                    continue;
                case 1747868:
                    state = "\u06e1\u06e4\u06df";
                    mask = bits | part;
                    continue;
                case 1748640:
                    state = "\u06e8\u06e7\u06e6";
                    mask = -1754536;
                    continue;
                case 1748671:
                    // report receives whatever text holds when this case runs. text starts as
                    // null, and only the decode case sets it.
                    AppHelper.report(resp, text);
                    state = "\u06e6\u06e7\u06e2";
                    continue;
                case 1748742:
                    fn = callback;
                    state = "\u06e5\u06e6\u06e2";
                    continue;
                case 1748764:
                    // mixed, mask and other are built from the mapped code values by the and, or
                    // and not steps in the surrounding cases. table is filled from shortTable in
                    // case 1746749.
                    text = StringDecoder.decode(table, mixed, mask, other);
                    state = "\u06e1\u06e1\u06df";
                    continue;
                case 1749731:
                    state = "\u06e7\u06e8\u06e8";
                    mixed = -1751779;
                    continue;
                case 1749792:
                    state = "\u06e2\u06e4\u06e5";
                    part = 0x1abae2 & mixed;
                    continue;
                case 1751741:
                    // A delivered value that is not a PayResp throws ClassCastException here.
                    resp = (PayResp) payload;
                    state = "\u06df\u06e1\u06df";
                    continue;
                case 1751776:
                    state = "\u06e2\u06e6\u06e4";
                    mixed = ~code;
                    continue;
                case 1752456:
                    liveData = WechatCallbackHandler.payResponses;
                    state = "\u06df\u06e4\u06e5";
                    continue;
                case 1752673:
                    // payload is reused to hold the callback's Unit result.
                    payload = fn.invoke(resp);
                    state = "\u06e7\u06e4\u06e0";
                    continue;
                case 1752678:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e8\u06e6");
                    state = "\u06e4\u06e8\u06e4";
                    continue;
                case 1753539:
                    code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e4\u06e0");
                    state = "\u06e1\u06e4\u06e1";
                    continue;
                case 1753601:
                    state = "\u06e8\u06e8\u06e7";
                    other = ~code;
                    continue;
                case 1753665:
                    {
                        WechatCallbackHandler.Companion holder = WechatCallbackHandler.Companion;
                        state = "\u06e5\u06df\u06e2";
                        continue;
                    }
                case 1754408:
                    state = "\u06e8\u06e1\u06e7";
                    other = -1756129;
                    continue;
                case 1754531:
                    return;
                case 1754624:
                    state = "\u06e5\u06e6\u06e7";
                    other = mixed | part;
                    continue;
                case 1754663:
                    state = "\u06df\u06e2\u06e7";
                    mask = mixed & code;
                    continue;
                case 1755406:
                    state = "\u06e7\u06e7\u06e0";
                    mixed = other & code;
                    continue;
                case 1755591:
                    state = "\u06e0\u06e6\u06e2";
                    bits = mask & code;
                    continue;
                case 1755623:
                    state = "\u06e7\u06e0\u06e1";
                    part = 0x1acbe0 & other;
                    continue;
                default:
                    // A mapping that matches no case still recomputes mask from the latest code
                    // and moves to another state, so the loop continues instead of stopping.
                    state = "\u06df\u06e0\u06e4";
                    mask = ~code;
                    continue;
            }
        }
    }
}
