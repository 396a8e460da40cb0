/*
 * Holds one phone string for Gson-based JSON and for Java serialization, with a getter and a
 * setter. The setter first hands the new value, together with a string decoded from shortTable, to
 * e_2.q. The static initializer fills shortTable before any instance method can read it. setPhone
 * and toString read slices of it through StringDecoder.decode, using start, length and key values
 * formed as the hash of a fixed string XORed with a constant. The constructors and the setter each
 * end in a small branch loop whose exit depends on a seed returned by another class.
 */
package cn.garlavik.aq.pro.connector.util.response;

import cn.garlavik.lib.go.board.StringDecoder;
import text.MathUtils;

import androidx.core.graphics.drawable._u6dfu6e4u6e1u6e7u6e5;

import com.google.gson.annotations.SerializedName;

import common.FilePathUtil;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import app.ransac.XorHexCodec;

import java.io.Serializable;

import okhttp3.internal.platform._u6e7u6e2u6dfu6e1;

import v3.e_2;

import validation.XorHexCipher;

public final class QueryPhoneResponse implements Serializable {

    /**
     * The fixed stream id means instances serialized under a different value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 42L;

    /**
     * The single shared instance is created at the end of the static initializer, after shortTable
     * is assigned.
     */
    public static final Companion Companion;

    /**
     * Gson maps the JSON key "phone" here. Gson builds the object through the no-arg constructor,
     * so a response without that key keeps the empty-string default.
     */
    @SerializedName("phone")
    private String phone = "";

    public QueryPhoneResponse() {
        // The seed only chooses which exit the loop takes. The field initializer has already run,
        // so the object is usable after either exit.
        int seed = _u6e7u6e2u6dfu6e1._۟۠ۨۡ۟();
        int i = 1616;
        // Worked path: 1616 ^ 1633 = 49, so the first pass lands on case 49. A seed of zero or
        // less sets i to 1709, and 1709 ^ 1633 = 204, which prints a parsed value and leaves the
        // loop. A positive seed falls through to i = 1678, and 1678 ^ 1633 = 239 returns.
        loop:
        while (true) {
            i ^= 1633;
            switch (i) {
                case 14:
                    break;
                case 49:
                    if (seed <= 0) {
                        i = 1709;
                        continue;
                    }
                    break;
                case 204:
                    System.out.println(Double.valueOf(StringDecoder.decode("o3xeEQd6R")));
                    break loop;
                case 239:
                    return;
                default:
                    continue;
            }
            i = 1678;
        }
    }

    public final String getPhone() {
        return this.phone;
    }

    /**
     * The assignment comes after the call to e_2.q, so if that call throws, phone keeps its
     * previous value.
     */
    public final void setPhone(String phone) {
        short[] table = QueryPhoneResponse.shortTable;
        int keyHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e4");
        int offsetHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e4\u06e5");
        int lengthHash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e2\u06e2");
        e_2.q(phone,
                StringDecoder.decode(table, ~offsetHash & 0x1aa7a0 | ~0x1aa7a0 & offsetHash,
                ~lengthHash & 0x1ab2a5 | ~0x1ab2a5 & lengthHash,
                ~keyHash & 0xd89d | ~0xd89d & keyHash));
        this.phone = phone;
        // This is the same loop as the constructor, with the test reversed. A seed of zero or more
        // takes the 1709 to 204 print path, and a negative seed reaches 239 and returns. phone is
        // already stored either way.
        int seed = _u6dfu6e4u6e1u6e7u6e5._ۣۡۧۡ();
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
                    System.out.println(Double.valueOf(XorHexCodec.decodeHex("2qCe5x9IKHPeAYAMhHr")));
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
     * Each pass hashes state, runs the matching case and names the next state. Pairs of cases
     * compute ~hash & M and hash & ~M and OR them, giving hash ^ M as the start, length and key
     * for StringDecoder.decode. The data fixes the order: text must hold the decoded prefix when
     * builder is made and must hold phone by the time appendBoth runs.
     */
    @Override
    public String toString() {
        String suffix = null;
        String state = "\u06e1\u06e0\u06e8";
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
                case 56381: {
                    second = -1751569;
                    first = ~0x1aba10 & hash;
                    state = "\u06e2\u06e5\u06e0";
                    continue loop;
                }
                case 1746877: {
                    // The result is whatever FilePathUtil.appendBoth returns for the builder
                    // holding the decoded prefix, the phone text and the decoded suffix.
                    return FilePathUtil.appendBoth(builder, text, suffix);
                }
                case 1746969: {
                    key = -1750457;
                    third = ~0x1ab5b8 & hash;
                    state = "\u06e6\u06e8\u06e4";
                    continue loop;
                }
                case 1747719: {
                    third = second | fourth;
                    hash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e1\u06e7");
                    state = "\u06e3\u06e8\u06e4";
                    continue loop;
                }
                case 1747748: {
                    third = ~hash;
                    fourth = third & 0x1abe67;
                    state = "\u06e8\u06e5\u06e2";
                    continue loop;
                }
                case 1748649: {
                    // table starts as null, so this case or the default branch must run before any
                    // case that decodes.
                    table = shortTable;
                    hash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e6\u06e4");
                    state = "\u06e8\u06e3\u06e7";
                    continue loop;
                }
                case 1748737: {
                    third = -1754979;
                    second = ~0x1ac762 & hash;
                    state = "\u06e2\u06e6\u06e1";
                    continue loop;
                }
                case 1748739: {
                    first = ~hash;
                    fourth = first & 0x1ac762;
                    state = "\u06e1\u06e3\u06e3";
                    continue loop;
                }
                case 1749757: {
                    second = first | fourth;
                    text = StringDecoder.decode(table, third, second, key);
                    state = "\u06e3\u06e6\u06e3";
                    continue loop;
                }
                case 1749789: {
                    key = second | fourth;
                    hash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e1");
                    state = "\u06e6\u06df\u06e0";
                    continue loop;
                }
                case 1750752: {
                    // builderOf consumes the decoded prefix before text is reused for phone.
                    // Reversing these two lines would put the phone where the prefix belongs and
                    // lose the prefix.
                    builder = MathUtils.builderOf(text);
                    text = phone;
                    state = "\u06e0\u06e7\u06e1";
                    continue loop;
                }
                case 1750815: {
                    second = ~hash;
                    fourth = second & 0x1aba10;
                    state = "\u06e2\u06df";
                    continue loop;
                }
                case 1751531: {
                    third = second | fourth;
                    suffix = StringDecoder.decode(table, first, third, key);
                    state = "\u06df\u06e5\u06e3";
                    continue loop;
                }
                case 1751585: {
                    first = fourth | third;
                    hash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e1\u06e4");
                    state = "\u06e8\u06e7\u06e3";
                    continue loop;
                }
                case 1753415: {
                    first = ~hash;
                    third = first & 0xdc1e;
                    state = "\u06e6\u06e5\u06e1";
                    continue loop;
                }
                case 1753602: {
                    second = -56351;
                    fourth = ~0xdc1e & hash;
                    state = "\u06e4\u06e2\u06df";
                    continue loop;
                }
                case 1753698: {
                    key = third | fourth;
                    hash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e6\u06e1");
                    state = "\u06e0\u06e2\u06e6";
                    continue loop;
                }
                case 1755337: {
                    third = -1755402;
                    second = ~0x1ac909 & hash;
                    state = "\u06e4\u06e0\u06e7";
                    continue loop;
                }
                case 1755468: {
                    key = ~hash;
                    fourth = key & 0x1ab5b8;
                    state = "\u06df\u06e8\u06e2";
                    continue loop;
                }
                case 1755525: {
                    third = -1752680;
                    second = ~0x1abe67 & hash;
                    state = "\u06e0\u06e1\u06e8";
                    continue loop;
                }
                case 1755588: {
                    second = ~hash;
                    fourth = second & 0x1ac909;
                    state = "\u06e8\u06df\u06e0";
                    continue loop;
                }
                // An unmatched hash does not end the loop. It loads table and a fresh hash and
                // names a new state.
                default:
                    table = shortTable;
                    hash = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e1\u06e0");
                    state = "\u06e1\u06e3\u06e5";
                    continue loop;
            }
        }
    }

    // Encoded text, decoded by index ranges in setPhone and toString
    private static final short[] shortTable;

    static {
        // The length is intValue ^ 0x649183, written in the same ~/& form. 6590880 is 0x6491A0,
        // and 0x6491A0 ^ 0x649183 = 0x23 = 35, which matches entries 0 to 34 below.
        int intValue = (Integer) (new Object[]{new Integer(6590880)})[0];
        short[] s = new short[intValue & ~0x649183 | ~intValue & 0x649183];
        s[0] = 1148;
        s[1] = 1075;
        s[2] = 1061;
        s[3] = 1076;
        s[4] = 1133;
        s[5] = 1151;
        s[6] = 1150;
        s[7] = 776;
        s[8] = 812;
        s[9] = 828;
        s[10] = 811;
        s[11] = 800;
        s[12] = 777;
        s[13] = 817;
        s[14] = 822;
        s[15] = 823;
        s[16] = 828;
        s[17] = 779;
        s[18] = 828;
        s[19] = 810;
        s[20] = 809;
        s[21] = 822;
        s[22] = 823;
        s[23] = 810;
        s[24] = 828;
        s[25] = 881;
        s[26] = 809;
        s[27] = 817;
        s[28] = 822;
        s[29] = 823;
        s[30] = 828;
        s[31] = 868;
        s[32] = 894;
        s[33] = 515;
        s[34] = 525;
        shortTable = s;
        // The Companion constructor does not read shortTable, but the setters and toString do.
        // Static initialization finishes before any of them can run.
        Companion = new Companion();
    }

    public static final class Companion {
        public Companion() {
            // A seed of zero or more prints a parsed value via 1709 to 204, and a negative seed
            // returns via 1678 to 239.
            int seed = XorHexCipher.computeTag();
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
                        System.out.println(Long.valueOf(StringDecoder.decode("yhRB1gQQSQvTLeuojDiaoRlXQ")));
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
