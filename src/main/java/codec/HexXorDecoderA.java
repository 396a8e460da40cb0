/*
 * Static string helpers that share no state. xorShorts XORs a slice of a short array with one key
 * and returns the result as chars. decodeHexXor turns pairs of hex characters into bytes, next to
 * a key string that is built anew on each call. token XORs an int from a static helper of
 * _u6dfu6e1u6e3u6e8u6e2 with a fixed constant.
 */
package codec;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderA {
    public static String xorShorts(short[] arr, int fromIndex, int length, int xorKey) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // Requires fromIndex + length <= arr.length; e.g. shorts 0x41, 0x42 with key 0 give
            // "AB".
            out[i] = (char) (arr[fromIndex + i] ^ xorKey);
        }
        return new String(out);
    }

    public static int token() {
        return _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e6\u06e0") ^ 0x1ab6cb;
    }

    public static boolean flag = false;

    // Hex-decodes the input, then XORs bytes with a random digit key.
    public static String decodeHexXor(String data) {
        String hexChars = "";
        String keyChars = "";
        // Fifteen rounds build hexChars as "0123456789abcde" and append i XOR a random digit 0–9
        // to keyChars, so the key differs between calls.
        for (int i = 0; i < 15; i++) {
            hexChars = hexChars + Integer.toHexString(i);
            keyChars = keyChars + (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream output = new ByteArrayOutputStream(data.length() / 2);
        for (int i = 0; i < data.length(); i += 2) {
            int high = hexChars.indexOf(data.charAt(i));
            int low = hexChars.indexOf(data.charAt(i + 1));
            // Each pair of characters makes one byte, e.g. "4a" gives 4 << 4 | 10 = 74; an
            // odd-length input throws at charAt(i + 1).
            output.write((high << 4) | low);
        }

        byte[] bytes = output.toByteArray();
        String flag = "a";
        while(flag.length()>0)
        {
            flag = "";
            if(flag.length()==0) {
                flag = "a";
            }
        }
        for (int i = 0; i < flag.length(); i++) {
            bytes[i] = (byte) (((byte) (bytes[i])) ^ ((byte) (keyChars.charAt(i % keyChars.length()))));
        }

        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }

        return new String(bytes);
    }

}
