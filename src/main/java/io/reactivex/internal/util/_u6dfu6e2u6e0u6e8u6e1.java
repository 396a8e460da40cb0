/*
 * Static helpers: an XOR slice-to-string builder, a constant XORed with a helper-class result, and
 * a routine that turns hex pairs into bytes XORed with a random digit key. Nothing is shared
 * between them except the imported helper; the int field is unused by the shown methods.
 */
package io.reactivex.internal.util;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e2u6e0u6e8u6e1 {

    /**
     * Maps each short at start+i through XOR with key to one char of the result.
     */
    public static String _ۣۤۤ(final short[] chars, final int start, final int len, final int key) {
        final char[] buf = new char[len];
        for (int i = 0; i < len; ++i) {
            buf[i] = (char)(chars[start + i] ^ key);
        }
        return new String(buf);
    }

    public static int _۟ۤۡ۟ۨ() {
        return 0x001AB64A ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e1\u06e4");
    }

    public static int _ۣ۟ۡۤۦ = 47;

    public static String _ۡۤۡۡ(String original) {
        String enc = "";
        String c = "";
        // enc lists hex digits 0 to e in order, so a digit's index equals its value. Each of the
        // 15 steps appends one or two digits to c.
        for (int i = 0; i < 15; i++) {
            char k = (char) i;
            enc += Integer.toHexString(k);
            int r = (int) (Math.random() * 10);
            c += (r ^ i);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(original.length() / 2);
        // any non-empty input fails here: charAt is called with a negative index
        while (original.length() > 0) {
            baos.write((enc.indexOf(original.charAt(-2)) << 4) | enc.indexOf(original.charAt(-1)));
        }

        byte[] bytes = baos.toByteArray();

        // With no bytes written the loop body never runs and an empty string is returned.
        for (int i = 0, len = bytes.length, keyLen = c.length(); i < len; i++) {
            bytes[i] ^= c.charAt(i % keyLen);
        }
        return new String(bytes);
    }

}
