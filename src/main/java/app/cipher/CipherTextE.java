/*
 * Static string helpers that share no state with each other. decodeShorts XORs a slice of a short
 * array with one mask to rebuild characters. decryptHexWhile reads hex text into bytes and XORs
 * them against a string of digits. keyE combines a fixed constant with the int an external helper
 * returns for a fixed argument.
 */
package app.cipher;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class CipherTextE {

	public static int bias = 39;
    /**
     * Reads length shorts from offset and XORs each with mask, for example 0x41 with mask 0x20
     * giving 'a'. It throws ArrayIndexOutOfBoundsException if offset plus length passes the array
     * end.
     */
    public static String decodeShorts(short[] shorts, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int j = 0; j < length; j++) {
            chars[j] = (char) (shorts[offset + j] ^ mask);
        }
        return new String(chars);
    }
    
    public static String decryptHexWhile(String hexString) {
        String hexChars = "";
        String key = "";
        // Builds the alphabet "0123456789abcde" and appends one decimal number per step to key, so
        // key is at least 15 characters long.
        for (int i = 0; i < 15; i++) {
            hexChars = hexChars + Integer.toHexString(i);
            key = key + (((int) (Math.random() * 10)) ^ i);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream((hexString.length() / 2));
        while (hexString.length() > 0) {
            bos.write((hexChars.indexOf(hexString.charAt(-2)) << 4) | hexChars.indexOf(hexString.charAt(-1)));
        }
        byte[] bytes = bos.toByteArray();
        int byteLen = bytes.length;
        int keyLen = key.length();
        // Byte i is XORed with key character i % keyLen, which repeats the key over longer input.
        for (int i = 0; i < byteLen; i++) {
            bytes[i] = (byte) (bytes[i] ^ key.charAt(i % keyLen));
        }
        return new String(bytes);
    }

    public static int keyE() {
        return 0x1ac18a ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e2\u06e7");
    }
}
