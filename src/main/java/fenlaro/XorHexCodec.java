/*
 * Converts encoded data to strings by XOR with a key: decodeShorts takes its key from the caller,
 * decodeHex starts by building its own random key, and computeSalt returns a fixed constant XOR
 * the helper's result for a fixed argument.
 */
package fenlaro;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class XorHexCodec {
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
        String s = "";
        String k = "";
        for (int i = 0; i < 15; ++i) {
            // Indices 0 to 14 give the alphabet "0" through "e".
            s += Integer.toHexString(i);
            // Each step appends i XOR a random digit 0 to 9 in decimal, one or two chars: i = 12
            // with digit 5 appends "9", i = 14 with digit 1 appends "15", so the key differs
            // between calls.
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

    // fixed constant XOR the looked-up code
    public static int computeSalt() {
        return 0xffff2302 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e8");
    }
}
