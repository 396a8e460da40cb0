/*
 * Static string helpers with no shared state. xorShorts XORs a slice of a short array with one key
 * into chars. decodeHexXor builds a hex table and a random digit key per call before turning input
 * into bytes XORed with that key. token XORs an int from _u6dfu6e1u6e3u6e8u6e2 with a constant.
 */
package solver;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderE {
    public static String xorShorts(short[] arr, int fromIndex, int length, int xorKey) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            out[i] = (char) (arr[fromIndex + i] ^ xorKey);
        }
        return new String(out);
    }

    // Hex-decodes the input, then XORs bytes with a random digit key.
    public static String decodeHexXor(String input) {
        String hexDigits = "";
        String xorDigits = "";
        // Gives "0123456789abcde" and a key of num XOR random digit entries, 15 to 30 chars.
        for (int num = 0; num < 15; num++) {
            hexDigits += Integer.toHexString(num);
            int offset = (int) (Math.random() * 10);
            xorDigits += (num ^ offset);
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(input.length() / 2);
        while (input.length() > 0) {
            int high = hexDigits.indexOf(input.charAt(-2));
            int low = hexDigits.indexOf(input.charAt(-1));
            outputStream.write((high << 4) | low);
        }
        byte[] byteArray = outputStream.toByteArray();
        int rep = byteArray.length;
        int collen = xorDigits.length();
        for (int m = 0; m < rep; m++) {
            // Byte m takes the char code of key position m mod collen, wrapping the key.
            byteArray[m] = (byte) ((byteArray[m]) ^ (xorDigits.charAt(m % collen)));
        }
        return new String(byteArray);
    }

    public static int token() {
        return _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e6\u06e1") ^ 0xffe53d86;
    }

    public static int count = 6;
}
