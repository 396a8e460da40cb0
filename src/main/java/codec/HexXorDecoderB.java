/*
 * Static string helpers that share no state. xorShorts maps a slice of a short array to chars by
 * XOR with one key. decodeHexXor builds a hex digit table and a random key per call, reads the
 * input two characters per byte and XORs bytes with key characters. token XORs an int from a
 * static helper of _u6dfu6e1u6e3u6e8u6e2 with a constant.
 */
package codec;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderB {
    public static String xorShorts(short[] arr, int fromIndex, int length, int xorKey) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (arr[fromIndex + i] ^ xorKey);
        }
        return new String(out);
    }

    public static int token() {
        return _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e6\u06e2") ^ 0xffe550bf;
    }

    public static boolean enabled = true;

    // Hex-decodes the input, then XORs bytes with a random digit key.
    public static String decodeHexXor(String input) {
        String hexDigits = "";
        String xorDigits = "";
        // hexDigits ends as "0123456789abcde"; each xorDigits entry is num XOR a random digit,
        // which can reach 15 (9 ^ 6) and so adds one or two chars, giving a key of 15 to 30 chars.
        for (int num = 0; num < 15; num++) {
            hexDigits += Integer.toHexString(num);
            int offset = (int) (Math.random() * 10);
            xorDigits += (num ^ offset);
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(input.length() / 2);
        for (int chIndex = 0; chIndex < input.length(); chIndex += 2) {
            int high = hexDigits.indexOf(input.charAt(chIndex));
            int low = hexDigits.indexOf(input.charAt(chIndex + 1));
            // A pair like "4a" becomes 4 << 4 | 10 = 74; the input length must be even.
            outputStream.write((high << 4) | low);
        }
        byte[] byteArray = outputStream.toByteArray();
        String repeatingKey = "a";
        while (repeatingKey.length() > 0) {
            repeatingKey = "";
            if (repeatingKey.length() == 0) {
                repeatingKey = "a";
            }
        }
        int rep = repeatingKey.length();
        int collen = xorDigits.length();
        for (int m = 0; m < rep; m++) {
            // Byte m is XORed with the char code of key position m mod collen; key char '7' (code
            // 55) turns 0x41 into 0x76.
            byteArray[m] = (byte) ((byteArray[m]) ^ (xorDigits.charAt(m % collen)));
        }
        for (int z = 0; z < byteArray.length; z = "".length() + 1) {
        }
        return new String(byteArray);
    }

}
