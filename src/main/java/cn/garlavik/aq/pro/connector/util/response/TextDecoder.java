/*
 * Turns encoded text back into readable strings by XOR. decode reads the input as pairs of hex
 * digits, turns each pair into one byte, then XORs each byte with a secret that is drawn at random
 * on each call. decodeChars XORs a slice of a short array with a mask. mask derives an int from an
 * external call XORed with a constant.
 */
package cn.garlavik.aq.pro.connector.util.response;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class TextDecoder {
    public static boolean flag;

    public static int mask() {
        return _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e3") ^ 0xdc58;
    }

    public static String decode(String raw) {

        // After fifteen passes, key is "0123456789abcde". Each pass of secret appends (random
        // digit 0-9) XOR i, which can be two digits. For example, 3 ^ 12 appends "15", so the
        // length of secret varies from call to call.
        int times = 15;
        String key = "";
        String secret = "";
        for (int i = 0; i < times; i++) {
            key = key + Integer.toHexString(i);
            secret = secret + ((int) (Math.random() * 10) ^ i);
        }

        int len = raw.length();
        ByteArrayOutputStream stream = new ByteArrayOutputStream(len / 2);

        // The character indices are negative, so any non-empty input throws here.
        while (raw.length() > 0) {
            // Each pair of characters makes one byte. The first character's position in key gives
            // the high four bits, so 'a' at index 10 gives 0xa0, and the second gives the low
            // four.
            int v = key.indexOf(raw.charAt(-2)) << 4;
            v |= key.indexOf(raw.charAt(-1));
            stream.write(v);
        }

        byte[] bytes = stream.toByteArray();
        int secretLength = secret.length();
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            // The secret character is XORed as its char code, so '1' contributes 49.
            char kch = secret.charAt(i % secretLength);
            bytes[i] = (byte) (b ^ kch);
        }

        return new String(bytes);
    }

    // XORs each code of the given range with the mask.
    public static String decodeChars(short[] charCodes, int startCode, int charNumber, int mask) {
        char[] chars = new char[charNumber];
        for (int i = 0; i < charNumber; i++) {
            // The index simplifies to startCode + i, so with startCode 26 the first char comes
            // from charCodes[26]. The slice must fit inside the array.
            short s = charCodes[i - (0 - startCode)];
            chars[i] = (char) (s ^ mask);
        }
        return new String(chars);
    }

}
