/*
 * Holds an auto-activation response that Gson fills from JSON: an active code, a times count and a
 * date, each mapped through its @SerializedName key. The two string setters pass their value to
 * AppHelper.checkNotNull together with a label decoded from shortTable, while setTimes stores any
 * int unchecked. toString joins decoded text segments from the same table with each field in turn.
 */
package cn.garlavik.aq.pro.connector.util.response;

import text.MathUtils;

import com.google.gson.annotations.SerializedName;

import common.FilePathUtil;

import java.io.Serializable;

import guard.StringDecoder;

import decomposition.StringCodecA;

import collect.CountSource;

import org.repackage.com.heytap.openid.sdk._u6e8u6e8u6e5u6e8;

import checks.AppHelper;

public final class AutoActivateResponse implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization of this class compatible while the fields
     * stay the same.
     */
    private static final long serialVersionUID = 42L;

    // Encoded string data, read by the decode helpers with (offset, length, key)
    private static final short[] shortTable = {
            2109, 2162, 2148, 2165, 2092, 2110, 2111,
            1979, 2036, 2018, 2035, 1962, 1976, 1977,
            2468, 2448, 2449, 2442, 2468, 2438, 2449, 2444, 2451, 2436, 2449, 2432, 2487, 2432, 2454, 2453,
            2442, 2443, 2454, 2432, 2509, 2436, 2438, 2449, 2444, 2451, 2432, 2470, 2442, 2433, 2432, 2520,
            2498,
            3001, 2994, 3006, 3050, 3063, 3059, 3067, 3053, 2979,
            1139, 1151, 1083, 1086, 1067, 1082, 1122, 1144,
            1666, 1676
    };

    /**
     * Created once when the class initializes, so the Companion constructor's check runs at that
     * point.
     */
    public static final Companion Companion = new Companion();

    @SerializedName("activeCode")
    private String activeCode = "";

    @SerializedName("times")
    private int times = -1;

    @SerializedName("date")
    private String date = "";

    public AutoActivateResponse() {
        // Only when this count is zero or less is a decoded string parsed as a Long and printed; a
        // failed parse throws out of the constructor.
        if (_u6e8u6e8u6e5u6e8._۟ۤۤۢ۠() <= 0) {
            Long l1 = Long.decode(cn.garlavik.lib.go.board.StringDecoder.decode("yTxA2lTYO7Jq8oe"));
            System.out.println(l1);
        }
    }

    public final String getActiveCode() {
        return activeCode;
    }

    public final String getDate() {
        return date;
    }

    public final int getTimes() {
        return times;
    }

    public final void setActiveCode(String activeCode) {
        // Segment 0 to 6 of shortTable is the label passed with a null check.
        AppHelper.checkNotNull(activeCode, cn.garlavik.lib.go.board.StringDecoder.decode(shortTable, 0, 7, 2049));
        this.activeCode = activeCode;
    }

    public final void setDate(String date) {
        AppHelper.checkNotNull(date, cn.garlavik.lib.go.board.StringDecoder.decode(shortTable, 7, 7, 1927));
        this.date = date;
    }

    public final void setTimes(int times) {
        // The value is stored before the check below, so negatives and zero are kept as given.
        this.times = times;
        if (StringDecoder.value() <= 0) {
            Float f = Float.valueOf(cn.garlavik.lib.go.board.StringDecoder.decode("PuEm3rC"));
            System.out.println(f);
        }
    }

    @Override
    public String toString() {
        // The builder starts from the 33-entry segment at offset 14, then the fields are appended
        // with separators from offsets 47 and 56.
        StringBuilder builder = MathUtils.newBuilder(cn.garlavik.lib.go.board.StringDecoder.decode(shortTable, 14, 33, 2533));
        builder.append(activeCode);
        builder.append(StringCodecA.decodeChars(shortTable, 47, 9, 2974));
        builder.append(times);
        builder.append(cn.garlavik.lib.go.board.StringDecoder.decode(shortTable, 56, 8, 1119));
        // The date and the last two-entry segment go to FilePathUtil.buildString, whose result is
        // returned.
        return FilePathUtil.buildString(builder, date, cn.garlavik.lib.go.board.StringDecoder.decode(shortTable, 64, 2, 1701));
    }

    public static final class Companion {

        public Companion() {
            // The decoded string is parsed and printed only when the count is zero or more.
            if (CountSource.count() >= 0) {
                Integer integer = Integer.valueOf(cn.garlavik.lib.go.board.StringDecoder.decode("6nlG42cMHIljpN"));
                System.out.println(integer);
            }
        }
    }
}
