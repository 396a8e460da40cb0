/*
 * Static helpers with no shared state: a short-array XOR string builder, a constant XORed with a
 * value from the imported helper class, and a hex-pair decoder whose bytes are XORed with a digit
 * string built from Math.random.
 */
package io.reactivex.exceptions;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class _u6e4u6e0u6e5u6e2 {

    /**
     * Builds len chars from chars[start..start+len) XORed with key; a zero len returns an empty
     * string.
     */
    public static String ۥۣۤۨ(final short[] chars, final int start, final int len, final int key) {
        final char[] buf = new char[len];
        for (int i = 0; i < len; ++i) {
            buf[i] = (char)(chars[start + i] ^ key);
        }
        return new String(buf);
    }

    public static int _ۤۦۧۧ() {
        // The result depends on what the helper returns for the given string; XOR with the
        // constant is its only step here.
        return 0x001AC531 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e2\u06e0");
    }
    public static boolean _ۨ۟ۧ۠ = true;

    public static String _۟ۧۧۧۨ(String original) {
        String enc = "";
        String c = "";
        // Fifteen steps make enc the digits 0 through e for indexOf lookups, and make c a run of
        // decimal numbers from random r XOR i.
        for (int i = 0; i < 15; i++) {
            char k = (char) i;
            enc += Integer.toHexString(k);
            int r = (int) (Math.random() * 10);
            c += (r ^ i);
        }

        // never ends: enc is never empty here
        while (enc.length() > 0) {
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(original.length() / 2);
        for (int i = 0; i < original.length(); i += 2) {
            baos.write((enc.indexOf(original.charAt(i)) << 4) | enc.indexOf(original.charAt(i + 1)));
        }

        byte[] bytes = baos.toByteArray();

        // The key repeats every c.length() bytes, so byte i uses c's char at i mod that length.
        for (int i = 0, len = bytes.length, keyLen = c.length(); i < len; i++) {
            bytes[i] ^= c.charAt(i % keyLen);
        }
        return new String(bytes);

    }

}
