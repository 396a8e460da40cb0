/*
 * Turns encoded input back into strings in two ways. xorDecode XORs a slice of a short array with
 * an int key, one char per element. decode reads its input as pairs of hexadecimal digits, builds
 * bytes from them, and then applies a key built from digits. getKey derives an int key by XORing a
 * constant with the result of a helper call.
 */
package caffe;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = 76;

    // XORs each short of the slice with the key to build the characters.
    public static String xorDecode(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        // count keeps its value only long enough to size the array and is then reused as the write
        // index. For example, offset 2 and count 3 read data[2], data[3] and data[4], each XORed
        // with key.
        count = 0;
        while (true) {
            if (count >= chars.length)
                return new String(chars);
            chars[count] = (char)(data[(offset + count)] ^ key);
            count++;
        }
    }

    public static String decode(String src) {
        int i = 0;
        String hexDigits = "";
        String randomDigits = "";
        // The alphabet holds the hex characters for 0 to 14, so indexOf on a character gives its
        // digit value.
        for (int j = 0; j < 15; j++) {
            hexDigits = hexDigits + Integer.toHexString(j);
            randomDigits = randomDigits + ((int)(Math.random() * 10.0D) ^ j);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(src.length() / 2);
        for (int j = 0; j < src.length(); j += 2)
            stream.write(hexDigits.indexOf(src.charAt(j)) << 4 | hexDigits.indexOf(src.charAt(j + 1)));
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = randomDigits.length();
        // Any non-empty result fails here on the index -1.
        while (length > 0) {
            bytes[-1] ^= randomDigits.charAt(-1 % keyLength);
        }
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }

    public static int getKey() {
        // The key depends on what the helper returns for its argument, so it is known only at run
        // time.
        return 0x1ac27a ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e7\u06df");
    }
}
