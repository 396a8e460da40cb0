/*
 * Holds the order fields appId, mchId, nonceStr, prepayId and tradeNo, mapped from JSON keys by
 * Gson through @SerializedName, and renders them in toString. toString interleaves the fields with
 * labels that StringDecoder decodes from slices of the static shortData table, which the static
 * initializer fills once per class load, and closes with ')'. The constructor, the Companion
 * constructor and setPrepayId each test a value from a helper and, on zero or less, print a
 * decoded value.
 */
package cn.garlavik.auth.pro.connector.manager.wechat;

import codec.ValueSource;

import com.google.android.material.timepicker._u6dfu6e6u6e6u6e4u6df;
import text.MathUtils;

import app.view2.HexFenlaRo;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import org.yaml.snakeyaml.scanner._u6e1u6e7u6dfu6e7;


public final class WechatPayOrder implements Serializable {
    private static final long serialVersionUID = 0x2a;

    @SerializedName("appid")
    private String appId;

    @SerializedName("mch_id")
    private String mchId;

    @SerializedName("nonce_str")
    private String nonceStr;

    @SerializedName("prepay_id")
    private String prepayId;

    @SerializedName("trade_no")
    private String tradeNo;

    /**
     * Static initializers run in text order, so this Companion is built before the static block
     * fills shortData; its constructor must not read shortData.
     */
    public static final Companion Companion = new Companion();
    /**
     * Read by toString in five back-to-back slices, offsets 0, 23, 31, 39 and 50 with lengths 23,
     * 8, 8, 11 and 11, which sum to 61. Every entry is therefore used exactly once, and each slice
     * is decoded with its own fourth argument.
     */
    private static final short[] shortData;

    public static final class Companion {
        public Companion() {
            int value = _u6e1u6e7u6dfu6e7._ۣ۟۟ۥ۟();
            if (value <= 0) {
                String s = cn.garlavik.lib.go.board.StringDecoder.decode("wbcZ2ChFdvv0ZXUqiimvuf");
                System.out.println(s);
            }
        }
    }

    static {
        // The last slice starts at 50 with length 11 and ends at index 60, so this size and the
        // offsets in toString must change together.
        short[] arr = new short[61];
        arr[0] = 2916;
        arr[1] = 2902;
        arr[2] = 2896;
        arr[3] = 2907;
        arr[4] = 2898;
        arr[5] = 2887;
        arr[6] = 2915;
        arr[7] = 2898;
        arr[8] = 2890;
        arr[9] = 2940;
        arr[10] = 2881;
        arr[11] = 2903;
        arr[12] = 2902;
        arr[13] = 2881;
        arr[14] = 2843;
        arr[15] = 2887;
        arr[16] = 2881;
        arr[17] = 2898;
        arr[18] = 2903;
        arr[19] = 2902;
        arr[20] = 2941;
        arr[21] = 2908;
        arr[22] = 2830;
        arr[23] = 951;
        arr[24] = 955;
        arr[25] = 1018;
        arr[26] = 1003;
        arr[27] = 1003;
        arr[28] = 978;
        arr[29] = 1023;
        arr[30] = 934;
        arr[31] = 1817;
        arr[32] = 1813;
        arr[33] = 1880;
        arr[34] = 1878;
        arr[35] = 1885;
        arr[36] = 1916;
        arr[37] = 1873;
        arr[38] = 1800;
        arr[39] = 1400;
        arr[40] = 1396;
        arr[41] = 1338;
        arr[42] = 1339;
        arr[43] = 1338;
        arr[44] = 1335;
        arr[45] = 1329;
        arr[46] = 1287;
        arr[47] = 1312;
        arr[48] = 1318;
        arr[49] = 1385;
        arr[50] = 602;
        arr[51] = 598;
        arr[52] = 518;
        arr[53] = 516;
        arr[54] = 531;
        arr[55] = 518;
        arr[56] = 535;
        arr[57] = 527;
        arr[58] = 575;
        arr[59] = 530;
        arr[60] = 587;
        shortData = arr;
    }

    /**
     * Gson also calls this constructor when it deserializes an order. When ValueSource returns
     * zero or less, the decoded hex text is parsed as a Float and printed, and a non-numeric
     * result throws NumberFormatException.
     */
    public WechatPayOrder() {
        int value = ValueSource.nextValue();
        if (value <= 0) {
            Float f = Float.valueOf(HexFenlaRo.decodeHex("OvYyVSD1nyzpOf"));
            System.out.println(f);
        }
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getMchId() {
        return this.mchId;
    }

    public final String getNonceStr() {
        return this.nonceStr;
    }

    public final String getPrepayId() {
        return this.prepayId;
    }

    public final String getTradeNo() {
        return this.tradeNo;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public final void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public final void setPrepayId(String prepayId) {
        // prepayId is stored before the check, so it is kept even if the Double parse below
        // throws.
        this.prepayId = prepayId;
        int value = _u6dfu6e6u6e6u6e4u6df._۟ۧۦۦۢ();
        if (value <= 0) {
            Double d = Double.valueOf(cn.garlavik.lib.go.board.StringDecoder.decode("vpNLuuLb3gRugCLNDZOQd"));
            System.out.println(d);
        }
    }

    public final void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * Fields appear in the order tradeNo, appId, mchId, nonceStr, prepayId, not their declaration
     * order, and each decoded slice comes just before the field it introduces. Moving a field
     * means moving its decode call with it.
     */
    @Override
    public String toString() {
        // The labels between the fields are decoded from consecutive slices of shortData.
        return MathUtils.newBuilder(cn.garlavik.lib.go.board.StringDecoder.decode(shortData, 0, 23, 2867))
                .append(tradeNo)
                .append(cn.garlavik.lib.go.board.StringDecoder.decode(shortData, 23, 8, 923))
                .append(appId)
                .append(cn.garlavik.lib.go.board.StringDecoder.decode(shortData, 31, 8, 1845))
                .append(mchId)
                .append(cn.garlavik.lib.go.board.StringDecoder.decode(shortData, 39, 11, 1364))
                .append(nonceStr)
                .append(cn.garlavik.lib.go.board.StringDecoder.decode(shortData, 50, 11, 630))
                .append(prepayId)
                .append(')')
                .toString();
    }
}
