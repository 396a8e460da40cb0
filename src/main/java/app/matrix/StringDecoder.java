package app.matrix;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

/**
 * 通用字符串解码器
 */
public class StringDecoder {

    /**
     * short[] 数组异或转字符串
     *
     * @param data   数组
     * @param start  开始位置
     * @param length 长度
     * @param key    密钥
     */
    public static String decodeChars(short[] data, int start, int length, int key) {
        // Each short is widened to int before the XOR, and the cast keeps the low 16 bits: data -1
        // with key 0x41 gives char 0xFFBE. Needs start >= 0 and start + length <= data.length.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            char c = (char) (data[start + i] ^ key);
            chars[i] = c;
        }
        return new String(chars);
    }

    /**
     * 异或算法解密字符串
     *
     * @param string 待解密的字符串
     * @return String 解密后的字符串
     */
    public static String decode(String string) {
        String HASH_CONST0 = "";
        String HASH_CHARS = "";
        for (int i = 0; i < 15; i++) {
            HASH_CONST0 += Integer.toHexString(i);
            HASH_CHARS += i ^ ((int) (Math.random() * 10));
        }
        // Every two input characters become one byte, high digit first, so the input length must
        // be even.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(string.length() / 2);
        for (int i = 0; i < string.length(); i += 2) {
            baos.write((HASH_CONST0.indexOf(string.charAt(i)) << 4) | HASH_CONST0.indexOf(string.charAt(i + 1)));
        }
        byte[] data = baos.toByteArray();
        String algorithm = "a";
        // never ends: algorithm is always set back to "a"
        while (algorithm.length() > 0) {
            algorithm = "";
            if ("".length() == 0) {
                algorithm = "a";
            }
        }
        int algorithmLength = algorithm.length();
        int c0Length = HASH_CHARS.length();
        for (int i = 0; i < algorithmLength; i++) {
            int j = i % c0Length;
            data[i] ^= HASH_CHARS.charAt(j);
        }
        // never ends once data holds two or more bytes
        for (int i = 0; i < data.length; i = "".length() + 1) {
        }
        return new String(data);
    }

    public static int seed = -39;


    public static int computeKey() {
        // The key is the XOR of the fixed constant with the value returned for the given argument.
        return 0xffe5370a ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e0\u06e2");
    }
}
