/*
 * Holds a code string and a data string for Gson-based JSON and for Java serialization, each with
 * a getter and a setter. Each setter first passes the new value, with a string decoded from
 * shortTable, to e_2.q. The static initializer fills the 46-entry shortTable. The setters and
 * toString read slices of it through StringDecoder.decode, with start, length and key formed as a
 * fixed string's hash XORed with a constant. toString runs a hash-keyed state machine that joins a
 * decoded prefix, code, a decoded separator, data and a decoded tail into one string. Constructors
 * and setters end in a branch loop driven by a seed from another class.
 */
package cn.garlavik.aq.pro.connector.util.response;

import cn.garlavik.lib.go.board.StringDecoder;
import text.MathUtils;

import com.google.gson.annotations.SerializedName;

import common.FilePathUtil;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;
import seed.SeedSource;

import io.reactivex.internal.operators.observable._u6dfu6e7u6e6u6e5u6e2;

import java.io.Serializable;

import chunk.ChunkDecryptorF;

import v3.e_2;


import imageops.StringCipherD;

public final class ResultResponse implements Serializable {

    /**
     * The fixed stream id means instances written under a different value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 42L;

    /**
     * The Companion instance is created in the static initializer after shortTable is assigned.
     */
    public static final Companion Companion;

    /**
     * JSON key "code". Gson creates the object through the no-arg constructor, so the field stays
     * "" when the key is absent.
     */
    @SerializedName("code")
    private String code = "";

    /**
     * JSON key "data", with the same empty-string default when the key is missing.
     */
    @SerializedName("data")
    private String data = "";

    public ResultResponse() {
        // Worked path: 1616 ^ 1633 = 49 goes to case 49. A seed of zero or more sets i to 1709,
        // and 1709 ^ 1633 = 204, which prints the parsed number and leaves the loop. A negative
        // seed gets 1678, and 1678 ^ 1633 = 239 returns. Both exits leave code and data at their
        // defaults.
        int seed = ChunkDecryptorF.nextSeed();
        int i = 1616;
        loop:
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (seed >= 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 204:
                    System.out.println(Double.parseDouble(StringDecoder.decode("aNddE2InpHIq9dHUCBm1qdA0T")));
                    break loop;
                case 239:
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    public final String getCode() {
        return this.code;
    }

    public final String getData() {
        return this.data;
    }

    /**
     * The assignment follows the call to e_2.q, so if that call throws, code keeps its previous
     * value.
     */
    public final void setCode(String code) {
        short[] table = ResultResponse.shortTable;
        int keyHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e0\u06df");
        int offsetHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e4");
        int lengthHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e4");
        e_2.q(code,
                StringDecoder.decode(table, ~offsetHash & 0xdc23 | ~0xdc23 & offsetHash,
                ~lengthHash & 0xdc45 | ~0xdc45 & lengthHash,
                ~keyHash & 0x1acd18 | ~0x1acd18 & keyHash));
        this.code = code;
        // This loop runs after the new code is stored, so the print exit and the return exit both
        // leave the update in place.
        int seed = _u6dfu6e7u6e6u6e5u6e2._۟ۤ۟ۧۢ();
        int i = 1616;
        loop:
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (seed >= 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 204:
                    System.out.println(Float.valueOf(StringDecoder.decode("XDCZuUPZSn")));
                    break loop;
                case 239:
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    /**
     * setData follows setCode's pattern with other hash strings and constants. It reads a
     * different slice of shortTable for the string passed to e_2.q, and data is only stored if
     * that call returns.
     */
    public final void setData(String data) {
        short[] table = ResultResponse.shortTable;
        int keyHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e0\u06e7");
        int offsetHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06df\u06e1");
        int lengthHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e7\u06e3");
        e_2.q(data,
                StringDecoder.decode(table, ~offsetHash & 0x1ac8cd | ~0x1ac8cd & offsetHash,
                ~lengthHash & 0x1abac7 | ~0x1abac7 & lengthHash,
                ~keyHash & 0x1ab83c | ~0x1ab83c & keyHash));
        this.data = data;
        // As in setCode, a seed of zero or more takes the print exit and a negative seed returns,
        // with data already assigned.
        int seed = SeedSource.nextSeed();
        int i = 1616;
        loop:
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (seed >= 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 204:
                    System.out.println(Integer.decode(StringDecoder.decode("9oq6rWfIuuLsF42Run9nuvAqsuV")));
                    break loop;
                case 239:
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    /**
     * Each pass hashes state, runs the matching case and names the next state. The locals carry
     * values between cases, so the data fixes the order. builder is made from the decoded prefix,
     * then code is appended, then a decoded separator. Finally FilePathUtil.appendBoth adds data
     * and a decoded tail, and its result is stored in suffix, which the return case hands back.
     */
    @Override
    public String toString() {
        String suffix = null;
        String state = "\u06e0\u06df\u06df";
        String text = null;
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int key = 0;
        int hash = 0;
        short[] table = null;
        StringBuilder builder = null;
        // State machine keyed by the hash of the state string
        loop:
        while (true) {
            switch (_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(state)) {
                case 1746689: {
                    second = fourth | first;
                    hash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e8");
                    third = ~hash;
                    state = "\u06e0\u06e7\u06e5";
                    continue loop;
                }
                case 1746719: {
                    // When second holds ~hash, this line and fourth = hash & ~0x6ce OR together to
                    // hash ^ 0x6ce. The literal -1743 is ~0x6ce, because 0x6ce = 1742.
                    first = second & 0x6ce;
                    third = -1743;
                    fourth = hash & ~0x6ce;
                    state = "\u06df\u06df\u06e1";
                    continue loop;
                }
                case 1746813: {
                    // The literal -1751656 is ~0x1aba67, the complement mask that pairs with key &
                    // 0x1aba67 to form an XOR.
                    fourth = key & 0x1aba67;
                    key = -1751656;
                    third = ~0x1aba67 & hash;
                    state = "\u06e7\u06e2\u06e8";
                    continue loop;
                }
                case 1746818: {
                    third = -1745462;
                    second = ~0x1aa235 & hash;
                    key = second | fourth;
                    state = "\u06e5\u06e8\u06e3";
                    continue loop;
                }
                case 1746973: {
                    second = ~0x1aaf4b & hash;
                    third = second | fourth;
                    state = "\u06e4\u06df\u06e4";
                    continue loop;
                }
                case 1747648: {
                    table = shortTable;
                    hash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e8\u06e3");
                    key = ~hash;
                    state = "\u06df\u06e3\u06e1";
                    continue loop;
                }
                case 1747902: {
                    fourth = third & 0xdbeb;
                    first = -56300;
                    third = ~0xdbeb & hash;
                    state = "\u06e8\u06e1\u06e1";
                    continue loop;
                }
                case 1748649: {
                    second = -1755339;
                    fourth = ~0x1ac8ca & hash;
                    first = fourth | third;
                    state = "\u06e4\u06e8\u06e1";
                    continue loop;
                }
                case 1748828: {
                    // builder must already exist from the case that calls MathUtils.builderOf;
                    // otherwise this append dereferences the null builder.
                    text = code;
                    builder.append(text);
                    table = shortTable;
                    state = "\u06e4\u06e3\u06e0";
                    continue loop;
                }
                case 1749640: {
                    fourth = second & 0x1aba12;
                    second = -1751571;
                    first = ~0x1aba12 & hash;
                    state = "\u06e8\u06e1\u06e4";
                    continue loop;
                }
                case 1749701: {
                    key = third | fourth;
                    hash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2");
                    second = ~hash;
                    state = "\u06df\u06e0\u06e0";
                    continue loop;
                }
                case 1749756: {
                    table = shortTable;
                    hash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e2\u06e7");
                    second = ~hash;
                    state = "\u06e5\u06e4\u06e8";
                    continue loop;
                }
                case 1749790: {
                    // At this point suffix holds the finished text from appendBoth, not a decoded
                    // fragment.
                    return suffix;
                }
                case 1751497: {
                    // The separator slice is appended after code and before text is switched to
                    // data for the final appendBoth.
                    builder.append(StringDecoder.decode(table, first, third, key));
                    text = data;
                    state = "\u06e2\u06e5\u06df";
                    continue loop;
                }
                case 1751617: {
                    hash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e2\u06e5");
                    first = ~hash;
                    fourth = first & 0x1aa235;
                    state = "\u06df\u06e3\u06e6";
                    continue loop;
                }
                case 1751773: {
                    hash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e5\u06e6");
                    second = ~hash;
                    fourth = second & 0x1aaf4b;
                    state = "\u06df\u06e8\u06e6";
                    continue loop;
                }
                case 1752617: {
                    fourth = second & 0x1ac848;
                    first = -1755209;
                    third = ~0x1ac848 & hash;
                    state = "\u06e2\u06e3\u06e6";
                    continue loop;
                }
                case 1752736: {
                    hash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e0\u06e1");
                    first = ~hash;
                    third = first & 0x1ac8ca;
                    state = "\u06e1\u06e0\u06e8";
                    continue loop;
                }
                case 1754472: {
                    third = second | fourth;
                    hash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e1\u06e4");
                    second = ~hash;
                    state = "\u06e2\u06e1\u06e7";
                    continue loop;
                }
                case 1754477: {
                    key = third | fourth;
                    hash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06df\u06e4");
                    third = ~hash;
                    state = "\u06e2\u06e7\u06e3";
                    continue loop;
                }
                case 1755400: {
                    first = third | fourth;
                    // The call joins builder, data and the decoded tail. Its return value, not
                    // builder itself, is what toString returns.
                    suffix = FilePathUtil.appendBoth(builder, text, StringDecoder.decode(table, second, first, key));
                    state = "\u06e2\u06e6\u06e2";
                    continue loop;
                }
                case 1755403: {
                    second = first | fourth;
                    text = StringDecoder.decode(table, third, second, key);
                    builder = MathUtils.builderOf(text);
                    state = "\u06e1\u06e6\u06e1";
                    continue loop;
                }
                // An unmatched hash still advances the loop. It stores a masked part of hash and
                // -1748617, which is ~0x1aa e88 read as ~0x1aae88 (0x1aae88 = 1748616), then names
                // the next state.
                default:
                    fourth = third & 0x1aae88;
                    third = -1748617;
                    second = ~0x1aae88 & hash;
                    state = "\u06e7\u06e2\u06e3";
                    continue loop;
            }
        }
    }

    // Encoded text, decoded by index ranges in setCode, setData and toString
    private static final short[] shortTable;

    static {
        // The length is intValue ^ 0x4fe8d5. 5236987 is 0x4FE8FB, and 0x4FE8FB ^ 0x4FE8D5 = 0x2E =
        // 46, which matches entries 0 to 45 below.
        int intValue = (Integer) (new Object[]{new Integer(5236987)})[0];
        short[] s = new short[intValue & ~0x4fe8d5 | ~intValue & 0x4fe8d5];
        s[0] = 1475;
        s[1] = 1420;
        s[2] = 1434;
        s[3] = 1419;
        s[4] = 1490;
        s[5] = 1472;
        s[6] = 1473;
        s[7] = 491;
        s[8] = 420;
        s[9] = 434;
        s[10] = 419;
        s[11] = 506;
        s[12] = 488;
        s[13] = 489;
        s[14] = 1173;
        s[15] = 1186;
        s[16] = 1204;
        s[17] = 1202;
        s[18] = 1195;
        s[19] = 1203;
        s[20] = 1173;
        s[21] = 1186;
        s[22] = 1204;
        s[23] = 1207;
        s[24] = 1192;
        s[25] = 1193;
        s[26] = 1204;
        s[27] = 1186;
        s[28] = 1263;
        s[29] = 1188;
        s[30] = 1192;
        s[31] = 1187;
        s[32] = 1186;
        s[33] = 1274;
        s[34] = 1248;
        s[35] = 2353;
        s[36] = 2362;
        s[37] = 2358;
        s[38] = 2418;
        s[39] = 2423;
        s[40] = 2402;
        s[41] = 2423;
        s[42] = 2347;
        s[43] = 2353;
        s[44] = 2500;
        s[45] = 2506;
        shortTable = s;
        // The Companion constructor does not read shortTable. The setters and toString need it,
        // and they cannot run before this block completes.
        Companion = new Companion();
    }

    public static final class Companion {
        public Companion() {
            // A keyValue of zero or more prints a parsed integer via 1709 to 204, and a negative
            // value returns via 1678 to 239.
            int seed = StringCipherD.keyValue();
            int i = 1616;
            loop:
            while (true) {
                i ^= 1633;
                switch (i) {
                    case 14:
                        break;
                    case 49:
                        if (seed >= 0) {
                            i = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        System.out.println(Integer.parseInt(StringCipherD.decrypt("vzpHQPm4Ur6BUXbcRhNI9EwpUrtZ")));
                        break loop;
                    case 239:
                        return;
                    default:
                        continue;
                }
                i = 1678;
            }
        }
    }

}
