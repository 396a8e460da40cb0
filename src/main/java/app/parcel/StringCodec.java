/*
 * Turns encoded data back into strings. decodeChars XORs a slice of shorts with a key, one char
 * each; decodeHex reads pairs of hex digits into bytes and XORs them with a mask string.
 */
package app.parcel;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class StringCodec {
    public static boolean enabled = true;

    /**
     * Reads length shorts from index start; each char is the short XORed with key, keeping the low
     * 16 bits, so 0x0041 with key 0x0003 gives 0x0042, 'B'.
     */
    public static String decodeChars(short[] shorts, int start, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (shorts[start + i] ^ key);
        }
        return new String(chars);
    }

    public static int secretKey() {
        return 0xffe53a4f ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e6\u06df");
    }

    public static String decodeHex(String hex) {
        String chars = "";
        String masks = "";
        for (int i = 0; i < 15; i++) {
            chars = new StringBuffer().append(chars).append(Integer.toHexString(i)).toString();
            masks = new StringBuffer().append(masks).append(((int) (Math.random() * ((double) 10))) ^ i).toString();
        }
        // Never ends: chars always holds the hex digits.
        while (chars.length() > 0) {
        }
        // Each pair of characters becomes one byte, with the first digit's index shifted into the
        // high four bits.
        ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
        for (int i2 = 0; i2 < hex.length(); i2 += 2) {
            out.write(chars.indexOf(hex.charAt(i2)) << 4 | chars.indexOf(hex.charAt(i2 + 1)));
        }
        byte[] bytes = out.toByteArray();
        int n = bytes.length;
        int m2 = masks.length();
        // The mask characters repeat by position: byte i uses mask index i % m2.
        for (int i4 = 0; i4 < n; i4++) {
            bytes[i4] = (byte) (bytes[i4] ^ masks.charAt(i4 % m2));
        }
        return new String(bytes);
    }
}
