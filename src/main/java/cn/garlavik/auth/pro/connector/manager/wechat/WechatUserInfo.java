/*
 * Holds one user's profile, mapped to and from a JSON object by Gson through its @SerializedName
 * keys, with plain getters and setters and a toString that prints each field after a label.
 * Instances are Serializable with a fixed version id. The class exposes a Companion object that is
 * created once, when the class loads.
 */
package cn.garlavik.auth.pro.connector.manager.wechat;

import cn.garlavik.lib.go.board.StringDecoder;
import text.MathUtils;

import androidx.annotation.u6e5u6e7u6e0u6df;
import com.google.gson.annotations.SerializedName;

import boofcv.alg.fiducial.calib.circle._u6e1u6e0u6e8u6e6;
import boofcv.factory.transform.census._u6dfu6e1u6e2u6e0u6e2;
import georegression.struct.affine._u6dfu6e7u6e7u6e6;

import app.ransac.XorHexCodec;

import java.io.Serializable;
import java.util.List;

import org.ejml.data._u6e2u6e3u6e3u6e8;
import app.parcel.StringCodec;

public final class WechatUserInfo implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable across builds; it has to change if the
     * fields change in a way older streams cannot be read into.
     */
    private static final long serialVersionUID = 42L;

    // Encoded labels used by toString(), one run per label
    private static final short[] decodeTable = {
            862, 876, 874, 865, 872, 893, 860, 890, 876, 891, 832, 871, 879, 870, 801, 870, 889, 876, 871, 864, 877, 820,
            533, 537, 599, 592, 602, 594, 599, 600, 596, 604, 516,
            1724, 1712, 1763, 1781, 1768, 1709,
            1347, 1359, 1311, 1309, 1280, 1305, 1286, 1281, 1292, 1290, 1362,
            1447, 1451, 1512, 1506, 1535, 1522, 1462,
            2613, 2617, 2682, 2678, 2668, 2679, 2669, 2667, 2656, 2596,
            952, 948, 1020, 1009, 1013, 1008, 1021, 1017, 1011, 993, 998, 1016, 937,
            398, 386, 466, 464, 459, 468, 459, 462, 455, 453, 455, 415,
            1364, 1368, 1293, 1302, 1297, 1303, 1302, 1297, 1308, 1349,
            959, 947, 1023, 1010, 1021, 1012, 998, 1010, 1012, 1014, 942
    };

    /**
     * Assigned in the static initializer below, so it is set before any code can read it.
     */
    public static final Companion Companion;

    @SerializedName("openid")
    private String openid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("sex")
    private int sex;
    @SerializedName("language")
    private String language;
    @SerializedName("city")
    private String city;
    @SerializedName("province")
    private String province;
    @SerializedName("country")
    private String country;
    @SerializedName("headimgurl")
    private String headimgurl;
    /**
     * Kept by reference: setPrivilege stores the caller's list and getPrivilege returns that same
     * list, so a change made through either reference shows up here.
     */
    @SerializedName("privilege")
    private List<String> privilege;
    @SerializedName("unionid")
    private String unionid;

    /**
     * Sets no fields, so a new instance starts with null strings, a null list and sex 0 until
     * setters or Gson fill it.
     */
    public WechatUserInfo() {
        if (StringCodec.secretKey() >= 0) {
            double parseDouble = Double.parseDouble(StringDecoder.decode("SeFnj4"));
            System.out.println(parseDouble);
        }
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getHeadimgurl() {
        return this.headimgurl;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getOpenid() {
        return this.openid;
    }

    public final List<String> getPrivilege() {
        return this.privilege;
    }

    public final String getProvince() {
        return this.province;
    }

    public final int getSex() {
        return this.sex;
    }

    public final String getUnionid() {
        return this.unionid;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCountry(String country) {
        this.country = country;
        if (_u6e2u6e3u6e3u6e8._ۣ۟ۡۤۥ() <= 0) {
            Integer integer = Integer.decode(StringDecoder.decode("vrTlwJg3U"));
            System.out.println(integer);
        }
    }

    public final void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
        if (_u6e1u6e0u6e8u6e6._۟ۡۨۢۡ() <= 0) {
            int parseInt = Integer.parseInt(StringDecoder.decode("2z4moX03wr0ySLOcdoZlJoew"));
            System.out.println(parseInt);
        }
    }

    public final void setOpenid(String openid) {
        this.openid = openid;
    }

    public final void setPrivilege(List<String> privilege) {
        this.privilege = privilege;
        if (u6e5u6e7u6e0u6df._ۢۢۥ۠() <= 0) {
            Double d = Double.valueOf(StringDecoder.decode("2Kla0wlnrUJr9GfsYEhJbW5BDz7B"));
            System.out.println(d);
        }
    }

    public final void setProvince(String province) {
        this.province = province;
        if (_u6dfu6e1u6e2u6e0u6e2._ۢ۠۟ۤ() >= 0) {
            Integer integer = Integer.valueOf(StringDecoder.decode("1qDVVZ5yiQVpIxxoy9wzrKitcpfT"));
            System.out.println(integer);
        }
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final void setUnionid(String unionid) {
        this.unionid = unionid;
        if (_u6dfu6e7u6e7u6e6._ۣ۟۟ۨ۠() <= 0) {
            Long l = Long.valueOf(StringDecoder.decode("XedLON0zDFX8vmI3pYoJ1"));
            System.out.println(l);
        }
    }

    @Override
    public String toString() {
        // Builds the text from ten labels cut from decodeTable, each call passing a start, a
        // length and a key; the starts chain (0+22=22, 22+11=33, and so on up to 102+11=113), so
        // the ten runs use all 113 entries with no gap or overlap.
        StringBuilder builder = MathUtils.newBuilder(StringDecoder.decode(decodeTable, 0, 22, 777));
        // A null field is written as the text null, since that is what StringBuilder.append does
        // with a null reference.
        builder.append(this.openid);
        builder.append(StringDecoder.decode(decodeTable, 22, 11, 569));
        builder.append(this.nickname);
        builder.append(StringDecoder.decode(decodeTable, 33, 6, 1680));
        builder.append(this.sex);
        builder.append(StringDecoder.decode(decodeTable, 39, 11, 1391));
        builder.append(this.province);
        builder.append(StringDecoder.decode(decodeTable, 50, 7, 1419));
        builder.append(this.city);
        // This run goes through XorHexCodec.fromShorts instead of StringDecoder, with the same
        // start, length and key arguments.
        builder.append(XorHexCodec.fromShorts(decodeTable, 57, 10, 2585));
        builder.append(this.country);
        builder.append(StringDecoder.decode(decodeTable, 67, 13, 916));
        builder.append(this.headimgurl);
        builder.append(StringDecoder.decode(decodeTable, 80, 12, 418));
        // The list is written through its own toString.
        builder.append(this.privilege);
        builder.append(StringDecoder.decode(decodeTable, 92, 10, 1400));
        builder.append(this.unionid);
        builder.append(StringDecoder.decode(decodeTable, 102, 11, 915));
        builder.append(this.language);
        // The label order here (province before city, language last) differs from the field order,
        // so each label run must stay paired with the field it precedes if the order is changed.
        builder.append(')');
        return builder.toString();
    }

    static {
        // Runs once, when the class is first loaded.
        Companion = new Companion();
    }

    /**
     * Has no fields and no methods other than its constructor.
     */
    public static final class Companion {
        public Companion() {
            if (_u6e2u6e3u6e3u6e8._ۣ۟ۡۤۥ() <= 0) {
                Float f = Float.valueOf(StringDecoder.decode("fpL2tGmCLZn4aSi60"));
                System.out.println(f);
            }
        }
    }
}
