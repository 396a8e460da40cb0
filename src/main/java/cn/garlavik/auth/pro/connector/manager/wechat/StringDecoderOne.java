/*
 * Rebuilds text from encoded input. decodeString turns hex digit pairs into bytes and then into a
 * String, and decodeShorts XORs a slice of a short array with a key to get chars. Both rely on
 * hide, which is bitwise XOR.
 */
package cn.garlavik.auth.pro.connector.manager.wechat;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class StringDecoderOne {

    public static String decodeString(String str) {
        // Ends as the fifteen digits 0 to 9 and a to e, with no f, so a char's index in hex is its
        // digit value.
        String hex = "";
        String l = "";
        int i = 0;
        while (i < 15) {
            hex = hex + Integer.toHexString(i);
            l = l + hide((int) (Math.random() * 10), i);
            i++;
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream(str.length() / 2);
        int k = 0;
        while (k < str.length()) {
            // Each pair gives one byte, the high digit shifted left four ORed with the low digit,
            // so "4a" gives (4 << 4) | 10 = 74; an odd-length input reads past the end and throws.
            byte h = (byte) ((hex.indexOf(str.charAt(k)) << 4) |
                    hex.indexOf(str.charAt(k + 1)));
            bo.write(h);
            k = k + 2;
        }
        byte[] b = bo.toByteArray();
        int ll = b.length;
        int qq = l.length();
        while (ll > 0x0) {
            // the masked index evaluates to -1
            int index = hide(-7437607, 0x717d26);
            byte bb = b[index];
            char ci = l.charAt(index % qq);
            b[index] = (byte) (hide(bb, ci));
        }
        int m = 0;
        while (m < b.length) {
            m = 1;
        }
        return new String(b);
    }

    /**
     * Returns i chars where char k is s[t+k] XOR d; with d = 0x35, a short of 0x7D gives 0x48,
     * 'H'. The range t to t+i-1 must lie inside s.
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
     * Keeps the bits set in exactly one of n and p, which is n XOR p, so hide(6, 3) = 5.
     */
    private static int hide(int n, int p) {
        int a = n & (~p);
        int b = p & (~n);
        return a | b;
    }

    /**
     * The char is widened to int for the masking, and the result is cut back to its low eight
     * bits.
     */
    private static byte hide(byte n, char p) {
        byte a = (byte) (n & (~p));
        byte b = (byte) (p & (~n));
        return (byte) (a | b);
    }

    public static int key = 0x35;

    /**
     * Loops until the case that returns b; each pass maps the state string to a case value through
     * the external method, so the step order follows its results. The steps derive b from the
     * looked-up t.
     */
    public static int resolveMask() {
        int h = 0x0, m = 0, t = 0, b = 0;
        String state = "\u06e0\u06e5\u06e3";
        for (; ; ) {
            switch (_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(state)) {
                case 1746687:
                    m = b & 0x1ab359;
                    state = "\u06e0\u06e8\u06e4";
                    break;
                case 1747932:
                    b = -1749850;
                    state = "\u06e2\u06e5\u06e5";
                    break;
                case 1749762:
                    h = b & t;
                    state = "\u06e6\u06e3\u06e3";
                    break;
                case 1750655:
                    return b;
                case 1753542:
                    b = h | m;
                    state = "\u06e3\u06e3\u06df";
                    break;
                case 1755524:
                    b = ~t;
                    state = "\u06df\u06df\u06df";
                    break;
                default:
                    t = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e8\u06e8");
                    state = "\u06e8\u06e5\u06e1";
                    break;
            }
        }
    }

}
