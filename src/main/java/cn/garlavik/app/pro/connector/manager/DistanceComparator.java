/*
 * Holds one log record (level, tag, message, extra text, time) as public mutable fields and
 * renders it as a single line in toString. The constructor leaves every field at its default,
 * apart from extra, which starts empty, so callers set the fields directly. toString builds its
 * fixed pieces from one shared short table, each selected by three keys XORed with constants. It
 * then joins them with the level text, tag, message and extra, and ends with the formatted time
 * and a closing bracket.
 */
package cn.garlavik.app.pro.connector.manager;

import cn.garlavik.lib.go.board.StringDecoder;
import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import codec2.XorKeyedDecoder;

import crypto.ChunkDecryptorH;

import checks.AppHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import textutil.Builders;

/**
 * 日志实体
 */
public final class DistanceComparator {

    /**
     * Built once by the static block and only read afterward; every fixed piece of text in
     * toString is taken from it, so changing an entry changes the rendered line.
     */
    private static final short[] encodedStrings;

    // 日志级别
    public int level;

    static {
        int key3 = ((Integer) new Object[]{new Integer(6841225)}[0]).intValue();
        // The length is key3 XORed with the constant, because the bit expression is a XOR; it must
        // be at least 134, since indices 0 to 133 are written below.
        encodedStrings = new short[(key3 & ~0x68630f) | (~key3 & 0x68630f)];
        encodedStrings[0] = 585;
        encodedStrings[1] = 628;
        encodedStrings[2] = 608;
        encodedStrings[3] = 637;
        encodedStrings[4] = 639;
        encodedStrings[5] = 559;
        encodedStrings[6] = 1136;
        encodedStrings[7] = 1136;
        encodedStrings[8] = 2480;
        encodedStrings[9] = 2434;
        encodedStrings[10] = 2436;
        encodedStrings[11] = 2447;
        encodedStrings[12] = 2438;
        encodedStrings[13] = 2451;
        encodedStrings[14] = 2539;
        encodedStrings[15] = 2521;
        encodedStrings[16] = 2517;
        encodedStrings[17] = 2526;
        encodedStrings[18] = 2515;
        encodedStrings[19] = 1895;
        encodedStrings[20] = 1899;
        encodedStrings[21] = 1826;
        encodedStrings[22] = 1839;
        encodedStrings[23] = 1910;
        encodedStrings[24] = 1602;
        encodedStrings[25] = 1614;
        encodedStrings[26] = 1551;
        encodedStrings[27] = 1549;
        encodedStrings[28] = 1549;
        encodedStrings[29] = 1547;
        encodedStrings[30] = 1565;
        encodedStrings[31] = 1565;
        encodedStrings[32] = 1594;
        encodedStrings[33] = 1537;
        encodedStrings[34] = 1541;
        encodedStrings[35] = 1547;
        encodedStrings[36] = 1536;
        encodedStrings[37] = 1619;
        encodedStrings[38] = 2640;
        encodedStrings[39] = 2652;
        encodedStrings[40] = 2574;
        encodedStrings[41] = 2585;
        encodedStrings[42] = 2586;
        encodedStrings[43] = 2574;
        encodedStrings[44] = 2585;
        encodedStrings[45] = 2575;
        encodedStrings[46] = 2580;
        encodedStrings[47] = 2600;
        encodedStrings[48] = 2579;
        encodedStrings[49] = 2583;
        encodedStrings[50] = 2585;
        encodedStrings[51] = 2578;
        encodedStrings[52] = 2625;
        encodedStrings[53] = 2949;
        encodedStrings[54] = 2953;
        encodedStrings[55] = 3020;
        encodedStrings[56] = 3025;
        encodedStrings[57] = 3033;
        encodedStrings[58] = 3008;
        encodedStrings[59] = 3035;
        encodedStrings[60] = 3020;
        encodedStrings[61] = 3034;
        encodedStrings[62] = 3040;
        encodedStrings[63] = 3015;
        encodedStrings[64] = 2964;
        encodedStrings[65] = 1287;
        encodedStrings[66] = 1287;
        encodedStrings[67] = 1287;
        encodedStrings[68] = 1287;
        encodedStrings[69] = 1363;
        encodedStrings[70] = 1331;
        encodedStrings[71] = 1331;
        encodedStrings[72] = 1363;
        encodedStrings[73] = 1306;
        encodedStrings[74] = 1306;
        encodedStrings[75] = 1374;
        encodedStrings[76] = 1302;
        encodedStrings[77] = 1302;
        encodedStrings[78] = 1348;
        encodedStrings[79] = 1331;
        encodedStrings[80] = 1331;
        encodedStrings[81] = 1348;
        encodedStrings[82] = 1293;
        encodedStrings[83] = 1293;
        encodedStrings[84] = 2001;
        encodedStrings[85] = 2027;
        encodedStrings[86] = 2031;
        encodedStrings[87] = 2034;
        encodedStrings[88] = 2030;
        encodedStrings[89] = 2023;
        encodedStrings[90] = 1990;
        encodedStrings[91] = 2019;
        encodedStrings[92] = 2038;
        encodedStrings[93] = 2023;
        encodedStrings[94] = 1988;
        encodedStrings[95] = 2029;
        encodedStrings[96] = 2032;
        encodedStrings[97] = 2031;
        encodedStrings[98] = 2019;
        encodedStrings[99] = 2038;
        encodedStrings[100] = 1962;
        encodedStrings[101] = 1952;
        encodedStrings[102] = 2043;
        encodedStrings[103] = 2043;
        encodedStrings[104] = 2043;
        encodedStrings[105] = 2043;
        encodedStrings[106] = 1967;
        encodedStrings[107] = 1999;
        encodedStrings[108] = 10148;
        encodedStrings[109] = 1985;
        encodedStrings[110] = 1994;
        encodedStrings[111] = 1995;
        encodedStrings[112] = 1996;
        encodedStrings[113] = 1987;
        encodedStrings[114] = 1963;
        encodedStrings[115] = 1964;
        encodedStrings[116] = 2020;
        encodedStrings[117] = 2029;
        encodedStrings[118] = 2032;
        encodedStrings[119] = 2031;
        encodedStrings[120] = 2019;
        encodedStrings[121] = 2038;
        encodedStrings[122] = 1962;
        encodedStrings[123] = 1990;
        encodedStrings[124] = 2019;
        encodedStrings[125] = 2038;
        encodedStrings[126] = 2023;
        encodedStrings[127] = 1962;
        encodedStrings[128] = 2038;
        encodedStrings[129] = 2027;
        encodedStrings[130] = 2031;
        encodedStrings[131] = 2023;
        encodedStrings[132] = 1963;
        encodedStrings[133] = 1963;
    }

    // 日志标签
    public String tag;

    // 消息
    public String message;

    // 日志额外扩展信息
    public String extra = "";

    // 时间
    public long timeMillis;

    public DistanceComparator() {
        // The state check runs after the field initializers, so a new record has level 0, null tag
        // and message, empty extra and time 0 whichever branch is taken.
        int state = ChunkDecryptorH.stateValue();
        if (state <= 0) {
            // Long.decode throws NumberFormatException when its text is not a valid Long literal,
            // so this branch can end construction with an exception rather than a print.
            Long value = Long.decode(StringDecoder.decode("BYMGfh8I9dOOEzBum3QS"));
            System.out.println(value);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        int key1 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e2\u06e3");
        int key2 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e5\u06df");
        int key3 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e4\u06e0");
        // Only the opening prefix goes through XorKeyedDecoder and Builders.from, which supply the
        // StringBuilder. Every later piece comes from StringDecoder.decode on the same table.
        StringBuilder sb = Builders.from(XorKeyedDecoder.decodeShorts(encodedStrings,
                ((~key2) & 0x1ab6bd) | (~0x1ab6bd & key2),
                ((~key3) & 0x1ac5a5) | (~0x1ac5a5 & key3),
                ((~key1) & 0x1ab476) | (~0x1ab476 & key1)));
        // level is read once into a local, so the branch below works from one consistent value for
        // this call.
        int level = this.level;

        // 日志级别对应的文本，未知级别为空
        String levelText;
        // Only 1, 2 and 3 have text. With the default level 0, or any other value, the empty
        // branch runs, and the prefix is followed directly by the tag separator.
        if (level == 1) {
            int key4 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e2\u06df");
            int key5 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e6\u06e6");
            int key6 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0");
            // Each level branch fetches its own three keys and constants, so the three texts are
            // separate picks from the table.
            levelText = StringDecoder.decode(encodedStrings,
                    ((~key5) & 0x1ac228) | (~0x1ac228 & key5),
                    ((~key6) & 0x6e5) | (key6 & ~0x6e5),
                    ((~key4) & 0x1ab39d) | (~0x1ab39d & key4));
        } else if (level == 2) {
            int key4 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e8\u06e3");
            int key5 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e1\u06e2");
            int key6 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e4");
            levelText = StringDecoder.decode(encodedStrings,
                    ((~key5) & 0x1aa748) | (~0x1aa748 & key5),
                    ((~key6) & 0xdc25) | (~0xdc25 & key6),
                    ((~key4) & 0x1aa1fd) | (~0x1aa1fd & key4));
        } else if (level == 3) {
            int key4 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e4");
            int key5 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e1\u06e0");
            int key6 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e2\u06e7");
            levelText = StringDecoder.decode(encodedStrings,
                    ((~key5) & 0x1ab644) | (~0x1ab644 & key5),
                    ((~key6) & 0x1aa766) | (~0x1aa766 & key6),
                    ((~key4) & 0xd8fc) | (~0xd8fc & key4));
        } else {
            levelText = "";
        }

        // Appending the empty string for an unknown level adds nothing, so the rest of the line
        // keeps its layout.
        sb.append(levelText);
        int key7 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e8\u06e0");
        int key8 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e7\u06e0");
        int key9 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e4\u06e4");
        // A null tag is appended by StringBuilder as the four characters "null" and does not
        // throw. The same holds for message below.
        sb.append(StringDecoder.decode(encodedStrings,
                ((~key8) & 0x1aabaa) | (~0x1aabaa & key8),
                ((~key9) & 0x1ac5a2) | (~0x1ac5a2 & key9),
                ((~key7) & 0x1ab411) | (~0x1ab411 & key7))).append(tag);
        int key10 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e4\u06e4");
        int key11 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e6\u06e4");
        int key12 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06df\u06e8");
        sb.append(StringDecoder.decode(encodedStrings,
                ((~key11) & 0x1ab338) | (~0x1ab338 & key11),
                ((~key12) & 0x1abd80) | (~0x1abd80 & key12),
                ((~key10) & 0x1ab84b) | (~0x1ab84b & key10))).append(message);
        int key13 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e1\u06e1");
        int key14 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e7\u06e1");
        int key15 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06df\u06e0");
        // extra starts as the empty string, so a record that never sets it adds only the separator
        // here.
        sb.append(StringDecoder.decode(encodedStrings,
                ((~key14) & 0x1ac9e4) | (~0x1ac9e4 & key14),
                ((~key15) & 0x1ab9ca) | (~0x1ab9ca & key15),
                ((~key13) & 0x1aa4bd) | (~0x1aa4bd & key13))).append(extra);
        int key16 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e4\u06e4");
        int key17 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06df\u06df");
        int key18 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e3\u06e8");
        // This piece is appended on its own with no field after it, and it sits directly before
        // the time.
        sb.append(StringDecoder.decode(encodedStrings,
                ((~key17) & 0x1aaeb4) | (~0x1aaeb4 & key17),
                ((~key18) & 0x1ac1c7) | (~0x1ac1c7 & key18),
                ((~key16) & 0x1ab58c) | (~0x1ab58c & key16)));

        // 时间格式化
        long timeMillis = this.timeMillis;
        // The locale only affects the formatter's language-dependent symbols. The time zone is
        // still the JVM default, so the same timeMillis can render differently on hosts with
        // different zones.
        Locale locale = Locale.CHINA;
        int key19 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e7\u06df");
        int key20 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6");
        int key21 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06df\u06e2");
        // A new SimpleDateFormat is created on every call, so no formatter state is shared between
        // threads calling toString at once. With timeMillis left at 0, the Unix epoch is rendered
        // in the default zone.
        String strFormat = new SimpleDateFormat(StringDecoder.decode(encodedStrings,
                ((~key20) & 0x6a7) | (key20 & ~0x6a7),
                ((~key21) & 0x1ac8d8) | (~0x1ac8d8 & key21),
                ((~key19) & 0x1abb03) | (~0x1abb03 & key19)), locale).format(new Date(timeMillis));
        int key22 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e4\u06e8");
        int key23 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e6\u06e5");
        int key24 = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e7\u06e8");
        // The formatted time is passed to the value check with a message from the table, and that
        // message is built even when the value is present.
        AppHelper.checkNotNullValue(strFormat, StringDecoder.decode(encodedStrings,
                ((~key23) & 0x1aa78a) | (~0x1aa78a & key23),
                ((~key24) & 0x1ac63a) | (~0x1ac63a & key24),
                ((~key22) & 0x1ac229) | (~0x1ac229 & key22)));
        // The closing ']' is appended last as a char, after the time text.
        return sb.append(strFormat).append(']').toString();
    }
}
