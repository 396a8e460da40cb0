/*
 * Holds the result of a verification-code check as five Gson-mapped fields (times, deviceId,
 * phone, extra, date), with getters, setters and a toString that joins them all. Each string
 * setter first calls AppHelper.verify with the new value and a string decoded from the shared
 * encodedShorts table, and only then stores the value. The constructor, the date, deviceId and
 * phone setters, and the companion's constructor each end with the same two-step state machine,
 * which may print one parsed number before returning. Every decode call picks its slice of
 * encodedShorts through three keys, each built by XOR-ing a hash with a constant.
 */
package cn.garlavik.aq.pro.connector.util.response;

import com.google.gson.annotations.SerializedName;

import strings.StringCipherC;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import com.github.kittinunf.fuel.coroutines._u6dfu6e2u6e7u6e3;


import helper.AppHelper;

import app.view2.HexXorDecoder;

import ints.IntProvider;

import java.io.Serializable;


import seeding.SeedSource;

import common.FilePathUtil;

import text.MathUtils;

import app.codec.StringXorDecoder;

/**
 * 验证码校验 Response
 */
public final class ValidateCodeResponse implements Serializable {
    /**
     * Shared table that every StringDecoder.decode(encodedShorts, …) call in this class reads
     * from; each call site passes its own three keys, so these values must stay in step with those
     * call sites.
     */
    private static final short[] encodedShorts = new short[]{
            (short) 650, (short) 709, (short) 723, (short) 706, (short) 667, (short) 649, (short) 648, (short) 2006, (short) 1945, (short) 1935, (short) 1950, (short) 1991, (short) 2005, (short) 2004, (short) 2058, (short) 2117, (short) 2131, (short) 2114, (short) 2075, (short) 2057, (short) 2056, (short) 359, (short) 296, (short) 318, (short) 303, (short) 374, (short) 356, (short) 357, (short) 1934, (short) 1977, (short) 1972, (short) 1969, (short) 1980, (short) 1977, (short) 1964, (short) 1981, (short) 1947, (short) 1975, (short) 1980, (short) 1981, (short) 1930, (short) 1981, (short) 1963, (short) 1960, (short) 1975, (short) 1974, (short) 1963, (short) 1981, (short) 2032, (short) 1964, (short) 1969, (short) 1973, (short) 1981, (short) 1963, (short) 2021, (short) 1497, (short) 1493, (short) 1425, (short) 1424, (short) 1411, (short) 1436, (short) 1430, (short) 1424, (short) 1468, (short) 1425, (short) 1480, (short) 1490, (short) 611, (short) 616, (short) 612, (short) 564, (short) 556, (short) 555, (short) 554, (short) 545, (short) 633, (short) 611, (short) 1403, (short) 1392, (short) 1404, (short) 1337, (short) 1316, (short) 1320, (short) 1326, (short) 1341, (short) 1377, (short) 1403, (short) 2272, (short) 2283, (short) 2279, (short) 2211, (short) 2214, (short) 2227, (short) 2210, (short) 2298, (short) 2272, (short) 547, (short) 557
    };
    /**
     * Fixed version tag for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 42L;
    /**
     * Built during class initialization, so ValidateCodeCompanion's constructor, and any printing
     * it does, runs once when this class is first initialized.
     */
    public static final ValidateCodeCompanion Companion = new ValidateCodeCompanion();

    /**
     * Gson can use this public no-argument constructor, so the field initializers below still
     * apply to keys missing from the JSON.
     */
    public ValidateCodeResponse() {
        int seed = IntProvider.seed();
        int state = 1616;
        // 状态机：种子满足条件时输出解析结果，随后返回
        while (true) {
            // Trace: 1616 ^ 1633 = 49 on the first pass; from case 49 the state becomes either
            // 1709 (1709 ^ 1633 = 204) or 1678 (1678 ^ 1633 = 239), so cases 14 and default are
            // never reached and the loop runs exactly twice.
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // A non-negative seed sends control to case 204, which prints a value; a
                    // negative seed goes straight to the return.
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    {
                        // parseDouble throws NumberFormatException if the decoded text is not
                        // numeric, and that would escape the constructor. With no break, case 204
                        // falls through into case 239 and returns.
                        double parseDouble = Double.parseDouble(cn.garlavik.lib.go.board.StringDecoder.decode("3AduNHq1lF8bSvdDaiK3nCe"));
                        System.out.println(parseDouble);
                    }
                case 239:
                    return;
                default:
                    continue;
            }
            // Reached only from a break in case 49, and it leads to the return in case 239 on the
            // next pass.
            state = 1678;
        }
    }

    /**
     * Starts at -1, so a missing "times" key leaves -1 and not 0.
     */
    @SerializedName("times")
    private int times = -1;

    /**
     * 设备ID
     */
    @SerializedName("deviceId")
    private String deviceId = "";

    /**
     * 手机号码
     */
    @SerializedName("phone")
    private String phone = "";

    /**
     * Empty string, never null, until JSON or setExtra provides another value.
     */
    @SerializedName("extra")
    private String extra = "";

    /**
     * Like the other string fields, it starts empty and is later replaced by Gson or setDate.
     */
    @SerializedName("date")
    private String date = "";

    public final String getDate() {
        return this.date;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getExtra() {
        return this.extra;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final int getTimes() {
        return this.times;
    }

    public final void setDate(String date) {
        int thirdHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e7\u06e0");
        int firstHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e2\u06df");
        int secondHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e2\u06e1");
        // Each key expression ~h & m | ~m & h equals h ^ m. Because the assignment comes after
        // verify, an exception from verify leaves the old date in place.
        AppHelper.verify(date, cn.garlavik.lib.go.board.StringDecoder.decode(encodedShorts,
                ~firstHash & 0x1ac925 | ~0x1ac925 & firstHash,
                ~secondHash & 0x1ac920 | ~0x1ac920 & secondHash,
                ~thirdHash & 0x1ac4b6 | ~0x1ac4b6 & thirdHash));
        this.date = date;
        // Same state machine as the constructor, except that the print branch runs when the seed
        // is zero or negative.
        int seed = StringXorDecoder.hashA();
        int state = 1616;
        // 状态机：种子满足条件时输出解析结果，随后返回
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    {
                        // parseInt throws NumberFormatException on non-numeric text, after date
                        // has already been set.
                        int parseInt = Integer.parseInt(cn.garlavik.lib.go.board.StringDecoder.decode("A6vZTvImxKn9HiNYBslWYyZzEC"));
                        System.out.println(parseInt);
                    }
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    public final void setDeviceId(String deviceId) {
        int thirdHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06df\u06e4");
        int firstHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e1\u06e8");
        int secondHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e8\u06df");
        // Same verify-then-store order as setDate, with its own hash-and-constant keys.
        AppHelper.verify(deviceId, cn.garlavik.lib.go.board.StringDecoder.decode(encodedShorts,
                ~firstHash & 0x1aa741 | ~0x1aa741 & firstHash,
                ~secondHash & 0x1ab35e | ~0x1ab35e & secondHash,
                ~thirdHash & 0x1acf27 | ~0x1acf27 & thirdHash));
        this.deviceId = deviceId;
        int seed = SeedSource.seed();
        int state = 1616;
        // 状态机：种子满足条件时输出解析结果，随后返回
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Prints only for a non-negative seed, like the constructor and unlike
                    // setDate.
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    {
                        int parseInt = Integer.parseInt(cn.garlavik.lib.go.board.StringDecoder.decode("BkVVOmmeK2Fbp18nHs8Nt0ed"));
                        System.out.println(parseInt);
                    }
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    public final void setExtra(String extra) {
        int thirdHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e3");
        int firstHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e3\u06e6");
        int secondHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e0\u06e1");
        // Unlike the other string setters, this one has no state machine, so it returns right
        // after the assignment.
        AppHelper.verify(extra, cn.garlavik.lib.go.board.StringDecoder.decode(encodedShorts,
                ~firstHash & 0x1ab2cb | ~0x1ab2cb & firstHash,
                ~secondHash & 0x1ab623 | ~0x1ab623 & secondHash,
                ~thirdHash & 0xd4ea | ~0xd4ea & thirdHash));
        this.extra = extra;
    }

    public final void setPhone(String phone) {
        int thirdHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06df");
        int firstHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e3\u06e5");
        int secondHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e4");
        // The second and third constants here are shorter masks than the first, but each key is
        // still hash XOR constant.
        AppHelper.verify(phone, cn.garlavik.lib.go.board.StringDecoder.decode(encodedShorts,
                ~firstHash & 0x1aaf16 | ~0x1aaf16 & firstHash,
                ~secondHash & 0xdc45 | ~0xdc45 & secondHash,
                ~thirdHash & 0xdde2 | ~0xdde2 & thirdHash));
        this.phone = phone;
        // In this setter, a zero or negative seed leads to the print in case 204.
        int seed = _u6dfu6e2u6e7u6e3._۟۠ۧۤۤ();
        int state = 1616;
        // 状态机：种子满足条件时输出解析结果，随后返回
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    {
                        // Long.valueOf throws NumberFormatException on unparseable text; phone is
                        // already stored by then.
                        Long l = Long.valueOf(cn.garlavik.lib.go.board.StringDecoder.decode("sGvKF3"));
                        System.out.println(l);
                    }
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * No verify call and no state machine, so any int, negative included, is stored as given.
     */
    public final void setTimes(int times) {
        this.times = times;
    }

    @Override
    public String toString() {
        // Builds the text in field order times, deviceId, phone, extra, date; each field follows
        // its own decoded separator, and a final decoded piece goes to appendAndBuild.
        int thirdHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e5\u06e7");
        int firstHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e8\u06e8");
        int secondHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e4\u06e0");
        // The first decoded piece seeds the builder before times is appended.
        StringBuilder sbF = MathUtils.newBuilder(cn.garlavik.lib.go.board.StringDecoder.decode(encodedShorts,
                ~firstHash & 0x1ab37e | ~0x1ab37e & firstHash,
                ~secondHash & 0x1aba7b | ~0x1aba7b & secondHash,
                ~thirdHash & 0x1ac5d0 | ~0x1ac5d0 & thirdHash));
        // An int append, so the default -1 appears as "-1".
        sbF.append(this.times);

        thirdHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e5");
        firstHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e7\u06e4");
        secondHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e4");
        // These keys change for each segment, because every piece comes from a different slice of
        // encodedShorts.
        sbF.append(cn.garlavik.lib.go.board.StringDecoder.decode(encodedShorts,
                ~firstHash & 0x1abeb5 | ~0x1abeb5 & firstHash,
                ~secondHash & 0xdcb2 | ~0xdcb2 & secondHash,
                ~thirdHash & 0xd94a | ~0xd94a & thirdHash));
        sbF.append(this.deviceId);

        thirdHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06df\u06e4");
        firstHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e8\u06e1");
        secondHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e8");
        sbF.append(cn.garlavik.lib.go.board.StringDecoder.decode(encodedShorts,
                ~firstHash & 0x1abedd | ~0x1abedd & firstHash,
                ~secondHash & 0xdc02 | ~0xdc02 & secondHash,
                ~thirdHash & 0x1abb8d | ~0x1abb8d & thirdHash));
        sbF.append(this.phone);

        thirdHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e0\u06e8");
        firstHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e2\u06e6");
        secondHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06df\u06df");
        // The separator placed before extra.
        sbF.append(cn.garlavik.lib.go.board.StringDecoder.decode(encodedShorts,
                ~firstHash & 0x1abda4 | ~0x1abda4 & firstHash,
                ~secondHash & 0x1abd8f | ~0x1abd8f & secondHash,
                ~thirdHash & 0x1ab736 | ~0x1ab736 & thirdHash));
        sbF.append(this.extra);

        thirdHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e6\u06e4");
        firstHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e6\u06e0");
        secondHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06df\u06e6");
        // Appended with no field after it; date is handled by the return statement.
        sbF.append(cn.garlavik.lib.go.board.StringDecoder.decode(encodedShorts,
                ~firstHash & 0x1ab34b | ~0x1ab34b & firstHash,
                ~secondHash & 0x1ac144 | ~0x1ac144 & secondHash,
                ~thirdHash & 0x1ab6a4 | ~0x1ab6a4 & thirdHash));

        String date = this.date;
        thirdHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e1");
        firstHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e3\u06e0");
        secondHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e7\u06e6");
        // Hands the builder, date and one more decoded string to FilePathUtil.appendAndBuild, and
        // returns its result as the whole toString text.
        return FilePathUtil.appendAndBuild(sbF, date, cn.garlavik.lib.go.board.StringDecoder.decode(encodedShorts,
                ~firstHash & 0x1aab5d | ~0x1aab5d & firstHash,
                ~secondHash & 0x1ac604 | ~0x1ac604 & secondHash,
                ~thirdHash & 0xde79 | ~0xde79 & thirdHash));
    }

    /**
     * Nested holder that the static Companion field instantiates once; its only behaviour is the
     * constructor's state machine.
     */
    public static final class ValidateCodeCompanion {
        public ValidateCodeCompanion() {
            int seed = StringCipherC.keyValue();
            int state = 1616;
            // 状态机：种子满足条件时输出解析结果，随后返回
            while (true) {
                state ^= 1633;
                switch (state) {
                    case 14:
                        break;
                    case 49:
                        // Uses the same 1616/1633 trace as the outer class; a zero or negative key
                        // value reaches case 204.
                        if (seed <= 0) {
                            state = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        {
                            // The text comes from HexXorDecoder.decodeHex rather than
                            // StringDecoder, and Long.valueOf throws NumberFormatException during
                            // class initialization if that text is not numeric.
                            Long l = Long.valueOf(HexXorDecoder.decodeHex("8Yt6A7ow2QPLabCRo5"));
                            System.out.println(l);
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
}
