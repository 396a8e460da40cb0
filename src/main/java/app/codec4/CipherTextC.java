/*
 * Static helpers with no shared state. decodeShorts recovers chars by XORing shorts with a mask.
 * decryptHexWhileXor parses hex pairs into bytes and then combines them with a digit string. keyC
 * XORs a fixed constant with the int an external helper returns for a fixed argument.
 */
package app.codec4;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class CipherTextC {
    public static int salt = 94;

    /**
     * Each output char is shorts[offset + j] ^ mask. For example, 0x52 ^ 0x20 = 0x72, which is
     * 'r'.
     */
    public static String decodeShorts(short[] shorts, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int j = 0; j < length; j++) {
            chars[j] = (char) (shorts[offset + j] ^ mask);
        }
        return new String(chars);
    }

    public static int keyC() {
        return 0x1abdc5 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06df\u06e3");
    }

    public static String decryptHexWhileXor(String hexString) {
        String hexChars = "";
        String key = "";
        // The index of a character in hexChars is its nibble value, because position i holds
        // Integer.toHexString(i).
        for (int i = 0; i < 15; i++) {
            hexChars = hexChars + Integer.toHexString(i);
            key = key + (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream((hexString.length() / 2));
        // Converts each pair of characters to one byte, so "7f" gives (7 << 4) | indexOf('f').
        // Odd-length input throws when it reads charAt(i + 1).
        for (int i = 0; i < hexString.length(); i += 2) {
            bos.write((hexChars.indexOf(hexString.charAt(i)) << 4) | hexChars.indexOf(hexString.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        int byteLen = bytes.length;
        int keyLen = key.length();
        while (byteLen > 0) {
            bytes[-1] ^= key.charAt(-1 % keyLen);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }
}
