/*
 * Static decoding helpers with no shared state. decodeShorts XORs a short array slice with a mask.
 * decryptHex parses hex pairs into bytes, then XORs them with a repeating digit string. keyA XORs
 * a fixed constant with the int an external helper returns for a fixed argument.
 */
package app.codec4;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class CipherTextA {
    public static boolean flag;

    /**
     * Returns a string of exactly length chars, each being shorts[offset + j] ^ mask.
     */
    public static String decodeShorts(short[] shorts, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int j = 0; j < length; j++) {
            chars[j] = (char) (shorts[offset + j] ^ mask);
        }
        return new String(chars);
    }

    public static int keyA() {
        return 0xffff2379 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e6");
    }

    public static String decryptHex(String hexString) {
        String hexChars = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            hexChars = hexChars + Integer.toHexString(i);
            key = key + (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream((hexString.length() / 2));
        // This loop reads two characters at a time as high and low nibble. For example, "3a" gives
        // (3 << 4) | 10 = 58. Input of odd length makes charAt(i + 1) throw
        // StringIndexOutOfBoundsException.
        for (int i = 0; i < hexString.length(); i += 2) {
            bos.write((hexChars.indexOf(hexString.charAt(i)) << 4) | hexChars.indexOf(hexString.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        int byteLen = bytes.length;
        int keyLen = key.length();
        // XORs byte i with key character i % keyLen, cycling through the key.
        for (int i = 0; i < byteLen; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLen));
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }
}
