/*
 * Static string helpers with no shared state apart from the enabled flag, which the shown methods
 * do not read. decodeChars XORs a short slice into chars. computeKey XORs a constant with a
 * helper-class value. decode turns hex pairs into bytes and then applies a per-call random digit
 * key before converting them to a String.
 */
package talmetro;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class KatagoStringDecoder {

    public static boolean enabled;

    /**
     * Each of the len chars is chars[start + i] ^ key cut to 16 bits; a key of 0 copies the values
     * unchanged.
     */
    public static String decodeChars(final short[] chars, final int start, final int len, final int key) {
        final char[] buf = new char[len];
        for (int i = 0; i < len; ++i) {
            buf[i] = (char)(chars[start + i] ^ key);
        }
        return new String(buf);
    }

    public static int computeKey() {
        // The key comes from XORing a fixed int with the imported helper's result for its string
        // argument.
        return 0xFFE541C4 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e4\u06e5");
    }

    public static String decode(String original) {
        int pos = 0;
        String enc = "";
        String c = "";
        // enc gets the hex digits 0 to e, so indexOf gives each digit's value. c collects decimal
        // numbers from a random r XOR i, so the key differs between calls.
        for (int i = 0; i < 15; i++) {
            char k = (char) i;
            enc += Integer.toHexString(k);
            int r = (int) (Math.random() * 10);
            c += (r ^ i);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(original.length() / 2);
        // Reads two chars per output byte: "7e" gives (7<<4)|14 = 126. An odd-length input throws
        // on charAt(i + 1).
        for (int i = 0; i < original.length(); i += 2) {
            baos.write((enc.indexOf(original.charAt(i)) << 4) | enc.indexOf(original.charAt(i + 1)));
        }

        byte[] bytes = baos.toByteArray();

        // never ends: marker is always reset to "a"
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }

        for (int i = 0, len = marker.length(), keyLen = c.length(); i < len; i++) {
            bytes[i] ^= c.charAt(i % keyLen);
        }

        // never ends once the result has two or more bytes
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }

}
