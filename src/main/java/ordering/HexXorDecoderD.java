/*
 * Static string helpers with no shared state. xorShorts XORs a slice of a short array with one key
 * into chars. decodeHexXor maps hex character pairs to bytes and XORs every byte with a random
 * digit key built per call, so repeated calls can differ. token XORs an int from a static helper
 * of _u6dfu6e1u6e3u6e8u6e2 with a constant.
 */
package ordering;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderD {
    public static String xorShorts(short[] arr, int fromIndex, int length, int xorKey) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (arr[fromIndex + i] ^ xorKey);
        }
        return new String(out);
    }

    public static boolean enabled = true;

    // Hex-decodes the input, then XORs bytes with a random digit key.
    public static String decodeHexXor(String input) {
        String hexDigits = "";
        String xorDigits = "";
        // hexDigits becomes "0123456789abcde"; each key entry is num XOR a random digit, e.g. 9 ^
        // 6 adds "15", so the key is 15 to 30 chars.
        for (int num = 0; num < 15; num++) {
            hexDigits += Integer.toHexString(num);
            int offset = (int) (Math.random() * 10);
            xorDigits += (num ^ offset);
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(input.length() / 2);
        for (int chIndex = 0; chIndex < input.length(); chIndex += 2) {
            int high = hexDigits.indexOf(input.charAt(chIndex));
            int low = hexDigits.indexOf(input.charAt(chIndex + 1));
            // Two chars make one byte, e.g. "4a" is 74; input must have even length.
            outputStream.write((high << 4) | low);
        }
        byte[] byteArray = outputStream.toByteArray();
        int rep = byteArray.length;
        int collen = xorDigits.length();
        // Each byte m is XORed with the char code at m mod collen, wrapping the key over longer
        // data.
        for (int m = 0; m < rep; m++) {
            byteArray[m] = (byte) ((byteArray[m]) ^ (xorDigits.charAt(m % collen)));
        }
        for (int z = 0; z < byteArray.length; z = "".length() + 1) {
        }
        return new String(byteArray);
    }

    public static int token() {
        return _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e4\u06e7") ^ 0x1ac940;
    }

}
