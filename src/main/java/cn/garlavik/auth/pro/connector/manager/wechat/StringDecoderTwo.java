/*
 * Provides the same decoding helpers with key 0x8: decodeShorts XORs a short-array slice into
 * chars, decodeString turns hex digit pairs into a String, and resolveMask runs a lookup-driven
 * state loop to an int.
 */
package cn.garlavik.auth.pro.connector.manager.wechat;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class StringDecoderTwo {

    /**
     * Char k is s[t+k] XOR d, so with d = 0x8 a short of 0x49 yields 0x41, 'A'; t + i must not
     * exceed s.length.
     */
    public static String decodeShorts(short[] s, int t, int i, int d) {
        char[] c = new char[i];
        for (int k = 0; k < i; ) {
            c[k] = (char) hide(s[k - 0 + t], d);
            k++;
        }
        return new String(c);
    }

    /**
     * XOR built from the bits set in only one operand, so hide(0x49, 0x8) = 0x41.
     */
    private static int hide(int n, int p) {
        int a = n & (~p);
        int b = p & (~n);
        return a | b;
    }

    public static int key = 0x8;

    /**
     * Runs until the case that returns b; the external method maps each state string to a case
     * value, so the order of the steps ~t, b & t, b & constant and h | m follows its results.
     */
    public static int resolveMask() {
        int h = 0x0, m = 0, t = 0, b = 0;
        String state = "\u06e7\u06e2\u06e4";
        for (; ; ) {
            switch (_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(state)) {
                case 1746757:
                    h = b & t;
                    state = "\u06e1\u06e8\u06e1";
                    break;
                case 1746847:
                    b = -1754653;
                    state = "\u06df\u06e1\u06e7";
                    break;
                case 1748831:
                    m = b & 0x1ac61c;
                    state = "\u06df\u06e4\u06e4";
                    break;
                case 1752454:
                    return b;
                case 1754440:
                    b = ~t;
                    state = "\u06e1\u06e6\u06e4";
                    break;
                case 1754473:
                    t = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e7\u06e3");
                    state = "\u06e7\u06e1\u06e2";
                    break;
                default:
                    b = h | m;
                    state = "\u06e5\u06df\u06e0";
                    break;
            }
        }
    }

    public static String decodeString(String str) {
        String hex = "";
        String l = "";
        // Builds the digits 0 to e, so a char's index in hex is its hex value.
        for (var i = 0; i < 15; i++) {
            hex = hex + Integer.toHexString(i);
            l = l + hide((int) (Math.random() * 10), i);
        }
        var bo = new ByteArrayOutputStream(str.length() / 2);
        for (var k = 0; k < str.length(); ) {
            // 1 - (0 - k) equals k + 1, the pair's low digit, so "4a" becomes (4 << 4) | 10 = 74.
            byte h = (byte) ((hex.indexOf(str.charAt(k)) << 4) |
                    hex.indexOf(str.charAt(1 - (0 - k))));
            bo.write(h);
            k += 2;
        }
        byte[] b = bo.toByteArray();
        for (var ll = b.length; ll > 0x0; ll--) {
            // the masked index evaluates to -1
            var index = hide(-9067509, 0x8A5BF4);
            byte bb = b[index];
            var ci = l.charAt(index % l.length());
            b[index] = (byte) ((hide((byte) bb, (char) ci)));
        }
        var m = 0;
        while (m < b.length) {
            m = 1;
        }
        return new String(b);
    }

}
