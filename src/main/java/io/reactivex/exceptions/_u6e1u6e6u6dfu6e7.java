/*
 * Three unrelated static helpers that share no state. One builds a string by XORing a slice of
 * short values with a key. One returns a constant XORed with a value from the imported helper
 * class. One reads a string as hex digit pairs into bytes and XORs them with a per-call random
 * digit string.
 */
package io.reactivex.exceptions;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class _u6e1u6e6u6dfu6e7 {

    /**
     * Each char is chars[start+i] ^ key, kept to its low 16 bits; a short 0x0041 with key 3 gives
     * 'B'. start+len past the array's end throws ArrayIndexOutOfBoundsException.
     */
    public static String _۟ۥۤۥ۠(final short[] chars, final int start, final int len, final int key) {
        final char[] buf = new char[len];
        for (int i = 0; i < len; ++i) {
            buf[i] = (char)(chars[start + i] ^ key);
        }
        return new String(buf);
    }

    public static int _ۤ۟ۤ۠ = 9;

    public static int _۟ۡۡۤۦ() {
        return 0x001AABAF ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e6\u06e0");
    }

    public static String _ۤۢۤۤ(String original) {
        int pos = 0;
        String enc = "";
        String c = "";
        // enc ends up as the hex digits 0 through e, so indexOf turns a digit into its value. c
        // gets the decimal text of r^i with r random in 0..9, so its length and content change per
        // call.
        for (int i = 0; i < 15; i++) {
            char k = (char) i;
            enc += Integer.toHexString(k);
            int r = (int) (Math.random() * 10);
            c += (r ^ i);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(original.length() / 2);
        // High nibble comes first: "4a" gives (4<<4)|10 = 74. An odd-length input throws on the
        // final charAt(i + 1).
        for (int i = 0; i < original.length(); i += 2) {
            baos.write((enc.indexOf(original.charAt(i)) << 4) | enc.indexOf(original.charAt(i + 1)));
        }

        byte[] bytes = baos.toByteArray();


        for (int i = 0, len = bytes.length, keyLen = c.length(); i < len; i++) {
            bytes[i] ^= c.charAt(i % keyLen);
        }

        // never ends once the result has two or more bytes
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }

}
