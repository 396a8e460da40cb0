/*
 * Creates the shared WeChat SDK handle once, during class initialization. The app id is decoded
 * from shortTable and passed with the application context to WXAPIFactory.createWXAPI. registerApp
 * is then called with the same id, and only after that is the handle published in the static api
 * field, so any reader of api gets a registered handle.
 */
package cn.garlavik.auth.pro.connector.manager.wechat;

import cn.garlavik.lib.go.board.StringDecoder;
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import cn.garlavik.app.pro.connector.AhQApplication;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import fenlaro.XorHexCodec;

public final class WechatApi {
    private static final short[] shortTable;

    public static final IWXAPI api;

    public static final WechatApi instance;

    static {
        int intValue = (Integer) (new Object[]{new Integer(760072)})[0];
        short[] table = new short[intValue & ~0xb991a | ~intValue & 0xb991a];
        table[0] = 1017;
        table[1] = 1014;
        table[2] = 959;
        table[3] = 954;
        table[4] = 955;
        table[5] = 1003;
        table[6] = 954;
        table[7] = 1007;
        table[8] = 950;
        table[9] = 955;
        table[10] = 951;
        table[11] = 959;
        table[12] = 1002;
        table[13] = 1005;
        table[14] = 958;
        table[15] = 951;
        table[16] = 959;
        table[17] = 1004;
        shortTable = table;
        // instance is created before api is assigned, so the constructor runs while api is still
        // null.
        instance = new WechatApi();
        AhQApplication application = AhQApplication.contextHolder.getContext();
        // Each decode argument is a mapped code XORed with a fixed constant. shortTable must
        // already be assigned at this point, and the order of this block ensures it.
        int codeA = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e6\u06e7");
        int codeB = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e0\u06e7");
        int codeC = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e2\u06e6");
        String appId = StringDecoder.decode(shortTable, ~codeB & 0x1abdac | ~0x1abdac & codeB,
                ~codeC & 0x1aab36 | ~0x1aab36 & codeC, ~codeA & 0x1aa46e | ~0x1aa46e & codeA);
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(application, appId);
        iwxapi.registerApp(appId);
        api = iwxapi;
    }

    public WechatApi() {
        int seed = XorHexCodec.computeSalt();
        int state = 1616;
        // 1616 XOR 0x661 is 49. A non-negative salt leads through 1709 to 204, which prints a
        // parsed long and falls into the return at 239. A negative salt goes through 1678 straight
        // to 239.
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
                        // Long.parseLong throws NumberFormatException on non-numeric text. Because
                        // this constructor runs from the static block, that would fail
                        // initialization of WechatApi.
                        long parseLong = Long.parseLong(StringDecoder.decode("JRsUkT8"));
                        System.out.println(parseLong);
                    }
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }
}
