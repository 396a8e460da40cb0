/*
 * Rebuilds strings from encoded data with static helpers: decodeShorts XORs a slice of a short
 * array into characters, decodeText turns hex digit pairs into bytes and XORs them with a digit
 * key made on each call, and getCode XORs a constant with an imported helper's result.
 */
package cn.garlavik.lib.go.engine;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class EngineTextDecoder {
    public static int seed = 14;

    /**
     * Each of count entries from offset is XORed with key and cast to char, so short 0x41 with key
     * 0 gives "A".
     */
    public static String decodeShorts(short[] arr, int offset, int count, int key) {
        char[] dst = new char[count];
        for (int i = 0; i < count; i++)
            dst[i] = (char) (arr[offset + i] ^ key);
        return new String(dst);
    }

    public static String decodeText(String text) {
        int pos = 0;
        String rand = "";
        String key = "";
        for (int i = 0; i < 15; i++) {
            rand = rand + Integer.toHexString(i);
            key = key + (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(text.length()/2);
        for (int i = 0; i < text.length(); i += 2) {
            // rand holds the digits 0 to e, so "1a" becomes 1<<4 | 10 = 26.
            int ch = rand.indexOf(text.charAt(i)) << 4 | rand.indexOf(text.charAt(i+1));
            bos.write(ch);
        }

        byte[] textBytes = bos.toByteArray();
        // 该循环永不结束
        String flag = "a";
        while (flag.length() > 0) {
            flag = "";
            if ("".length() == 0) {
                flag = "a";
            }
        }
        int len = flag.length();

        int keyLen = key.length();
        for (int i = 0; i < len; i++)
            textBytes[i] ^= key.charAt(i % keyLen);

        // 数组长度大于1时该循环永不结束
        for (; pos < textBytes.length; pos = "".length() + 1) {
        }

        return new String(textBytes);
    }

    public static int getCode() {
        return 0xdc45 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e4\u06e3");
    }
}
