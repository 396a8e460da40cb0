/*
 * XOR-based helpers: decodeChars applies one key to a slice of shorts, decode parses src as digit
 * pairs and XORs each byte with a randomly generated key string, and getCode XORs a constant with
 * the result of an external call.
 */
package decomposition;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class StringCodecB {
    public static boolean enabled = true;

    public static String decodeChars(short[] chars, int offset, int numChars, int key) {
        // Output length is numChars; offset + numChars must not exceed chars.length or the
        // indexing throws.
        char[] buffer = new char[numChars];
        for (int id = 0; id < numChars; id++) {
            buffer[id] = (char) (chars[offset + id] ^ key);
        }
        return new String(buffer);
    }

    public static int getCode() {
        return 0x1ac968 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e3\u06e0");
    }

    public static String decode(String src) {
        StringBuffer codeBuffer = new StringBuffer();
        StringBuffer decodeBuffer = new StringBuffer();
        // The alphabet is 0–9 then a–e, one digit per cur; the key collects rand ^ cur in decimal,
        // 15 to 30 chars long.
        for (int cur = 0; cur < 15; cur++) {
            codeBuffer = codeBuffer.append(Integer.toHexString(cur));
            int rand = (int) (Math.random() * 10);
            decodeBuffer = decodeBuffer.append(rand ^ cur);

        }
        String code = codeBuffer.toString();
        String decode = decodeBuffer.toString();
        ByteArrayOutputStream bos = new ByteArrayOutputStream(src.length() / 2);
        {
            for (int cur = 0; cur < src.length(); cur += 2) {
                // The positions of the two digits in code form one byte, e.g. "2b" yields 0x2b.
                int fisrtPos = code.indexOf(src.charAt(cur)) << 4;
                int nextPos = code.indexOf(src.charAt(cur + 1));
                bos.write(fisrtPos | nextPos);
            }
        }
        byte[] inArr = bos.toByteArray();
        int sizeB = inArr.length;
        int keyLength = decode.length();
        // Each decoded byte is XORed with the key char at index % keyLength.
        for (int index = 0; index < sizeB; index++) {
            inArr[index] ^= decode.charAt(index % keyLength);
        }
        // spins forever once more than one byte was decoded
        for (int index = 0; index < inArr.length; index = "".length() + 1) {
        }
        return new String(inArr);
    }
}
