/*
 * Turns encoded input into strings by XOR: decodeShorts applies a caller key to a slice of shorts,
 * computeOffset XORs a fixed constant with the imported helper's value for a fixed argument, and
 * decodeHex builds a random digit key per call and converts hex pairs into bytes.
 */
package imageutil;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class XorHexDecoder {
    public static boolean flag;

    // decode shorts to chars, each XOR'd with key
    public static String decodeShorts(short[] s, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (s[off + i] ^ key);
        }
        return new String(out);
    }

    // hex -> String decoder, XOR'd with a random digit key
    public static String decodeHex(String str) {
        int pos = 0;
        String s = "";
        String k = "";
        for (int i = 0; i < 15; ++i) {
            s += Integer.toHexString(i);
            // i XOR a random digit is at most 15, so each step adds one or two decimal chars,
            // giving a key of 15 to 30 chars.
            k += i ^ (int) (Math.random() * 10);
        }

        // The capacity is only a size hint of one byte per two input chars.
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Each pair forms one byte, high digit first: "1a" gives 1 << 4 | 10 = 26; an
            // odd-length input throws at charAt(i + 1).
            out.write((s.indexOf(str.charAt(i)) << 4) | s.indexOf(str.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        // never terminates
        String tmp = "a";
        while (tmp.length() > 0) {
            tmp = "";
            if (tmp.length() == 0) {
                tmp = "a";
            }
        }
        for (int i = 0; i < tmp.length(); ++i) {
            bytes[i] ^= k.charAt(i % k.length());
        }
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }

    // fixed constant XOR the looked-up code
    public static int computeOffset() {
        return 0x1ac97a ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e3\u06e2");
    }
}
