/*
 * Turns encoded input into strings by XOR: decodeShorts applies a caller key to a slice of shorts,
 * decodeHex converts hex pairs to bytes and XORs them with a random digit key built per call, and
 * computeCheck XORs a fixed constant with the imported helper's value for a fixed argument.
 */
package validation;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class XorDecoder {
    public static int offset = 0x35;

    // decode shorts to chars, each XOR'd with key
    public static String decodeShorts(short[] s, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (s[off + i] ^ key);
        }
        return new String(out);
    }

    // fixed constant XOR the looked-up code
    public static int computeCheck() {
        return 0x1ac562 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e2\u06e4");
    }

    public static String decodeHex(String str) {
        int pos = 0;
        String s = "";
        String k = "";
        for (int i = 0; i < 15; ++i) {
            s += Integer.toHexString(i);
            k += i ^ (int) (Math.random() * 10);
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // High digit first, so "1a" becomes 1 << 4 | 10 = 26; odd-length input throws at
            // charAt(i + 1).
            out.write((s.indexOf(str.charAt(i)) << 4) | s.indexOf(str.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        for (int i = 0; i < bytes.length; ++i) {
            // Key chars are ASCII digits, so each byte is XORed with 0x30 to 0x39 cycling through
            // k: byte 0x41 with key char '4' (0x34) becomes 0x75.
            bytes[i] ^= k.charAt(i % k.length());
        }
        // does not terminate for two or more bytes
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        // Bytes become chars through the platform default charset.
        return new String(bytes);
    }
}
