/*
 * Produces strings and codes by XOR: decodeShorts XORs a caller-chosen slice of shorts with a key,
 * computeCode mixes a fixed constant with the imported helper's value for a fixed argument, and
 * decodeHex first builds a digit alphabet and a random key each call.
 */
package imageutil;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class XorDecodeUtil {

    public static int seed = 0xFFFFFFA5;

    // decode shorts to chars, each XOR'd with key
    public static String decodeShorts(short[] s, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // A len of zero yields an empty string, a negative len fails when the array is
            // allocated, and off + len past the array end throws.
            out[i] = (char) (s[off + i] ^ key);
        }
        return new String(out);
    }

    // fixed constant XOR the looked-up code
    public static int computeCode() {
        return 0x1aa758 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06df\u06e1\u06e6");
    }

    public static String decodeHex(String str) {
        String s = "";
        String k = "";
        for (int i = 0; i < 15; ++i) {
            // Each step yields one hex digit.
            s += Integer.toHexString(i);
            k += i ^ (int) (Math.random() * 10);
        }
        // never terminates
        while (s.length() > 0) {
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            out.write((s.indexOf(str.charAt(i)) << 4) | s.indexOf(str.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        for (int i = 0; i < bytes.length; ++i) {
            bytes[i] ^= k.charAt(i % k.length());
        }
        return new String(bytes);
    }
}
