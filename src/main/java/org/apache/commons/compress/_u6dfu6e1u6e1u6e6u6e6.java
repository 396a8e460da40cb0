/*
 * Three static helpers turn encoded data into text or an int, and none reads the class field.
 * _ۢۢۦۥ parses hex digit pairs into bytes and XORs each byte with a Math.random digit string.
 * _۠ۧۢ۟ XORs a slice of a short array with one key. _ۢۧۥۡ XORs a fixed constant with the int from
 * _۠ۢ۠ۡ_3.
 */
package org.apache.commons.compress;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e1u6e1u6e6u6e6 {
    public static boolean ۦۧۢۦ = true;

    public static String _ۢۢۦۥ(String raw) {
        String encodedMap = "";
        String xorMap = "";
        for (int i = 0; i < 0xf; i++) {
            encodedMap += Integer.toHexString(i);
            xorMap += Integer.toString((int)(Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream stringByteList = new ByteArrayOutputStream(raw.length() / 2);
        for (int j = 0; j < raw.length(); j+=2) {
            // Each pair of characters becomes one byte through the 15-character map
            // "0123456789abcde", so "a3" gives (10 << 4) | 3 = 163. A character outside the map,
            // such as 'f', has index -1: "f3" gives (-1 << 4) | 3 = -13, and write keeps its low
            // eight bits, 0xF3. An odd-length input throws StringIndexOutOfBoundsException at
            // charAt(j + 1).
            stringByteList.write((encodedMap.indexOf(raw.charAt(j)) << 4) | encodedMap.indexOf(raw.charAt(j + 1)));
        }


        byte[] result = stringByteList.toByteArray();

        int resultLength = result.length;
        int xorMapLength = xorMap.length();

        for (int j = 0; j < resultLength; j++) {
            result[j] ^= xorMap.charAt(j % xorMapLength);
        }

        // spins forever once the result holds more than one byte
        for (int i = 0; i < result.length; i = "".length() + 1) {
        }

        return new String(result);
    }

    /**
     * 从加密数据中解密字符串
     * @param data 加密后的数据（short数组）
     * @param offset 数据偏移量
     * @param length 数据长度
     * @param xorKey 异或密钥
     * @return 解密后的字符串
     */
    public static String _۠ۧۢ۟(short[] data, int offset, int length, int xorKey) {
        char[] decrypted = new char[length];
        // 解密：每个短整型与密钥异或后转换为字符
        for (int i = 0; i < length; i++) {
            // 清除高16位（避免符号扩展），仅保留原始char对应的低16位
            decrypted[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(decrypted);
    }

    public static  int _ۢۧۥۡ() {
        return 0xffe53729 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06df\u06e0");
    }
}
