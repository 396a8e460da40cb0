/*
 * Provides an XOR decoder for short slices, a decoder for digit-pair strings keyed by a random
 * string, and getCode, which XORs a constant with the result of an external call.
 */
package rx;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean initialized;

    public static String decodeChars(short[] chars, int offset, int numChars, int key) {
        // Each output char is chars[offset + id] ^ key, e.g. 0x62 ^ 3 = 0x61, 'a'.
        char[] buffer = new char[numChars];
        for (int id = 0; id < numChars; id++) {
            buffer[id] = (char) (chars[offset + id] ^ key);
        }
        return new String(buffer);
    }

    public static String decode(String src) {
        StringBuffer codeBuffer = new StringBuffer();
        StringBuffer decodeBuffer = new StringBuffer();
        // Builds the 15-digit alphabet 0–e and a key of rand ^ cur values written in decimal.
        for (int cur = 0; cur < 15; cur++) {
            codeBuffer = codeBuffer.append(Integer.toHexString(cur));
            int rand = (int) (Math.random() * 10);
            decodeBuffer = decodeBuffer.append(rand ^ cur);

        }
        String code = codeBuffer.toString();
        String decode = decodeBuffer.toString();
        // spins forever: the hex alphabet is never empty
        while (code.length() > 0) {
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(src.length() / 2);
        {
            for (int cur = 0; cur < src.length(); cur += 2) {
                // Each pair of chars maps to one byte through their positions in code, high nibble
                // first, so src is expected to have an even length.
                int fisrtPos = code.indexOf(src.charAt(cur)) << 4;
                int nextPos = code.indexOf(src.charAt(cur + 1));
                bos.write(fisrtPos | nextPos);
            }
        }
        byte[] inArr = bos.toByteArray();
        int sizeB = inArr.length;
        int keyLength = decode.length();
        for (int index = 0; index < sizeB; index++) {
            // Key chars cycle with index % keyLength, so a 15-char key reuses char 0 at index 15.
            inArr[index] ^= decode.charAt(index % keyLength);
        }
        return new String(inArr);
    }

    public static int getCode() {
        return 0x1ab693 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e5\u06e2");
    }
}
