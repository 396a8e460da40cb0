/*
 * Turns encoded data back into text: one overload XORs each entry of a short table with a key to
 * get characters, and the other reads pairs of hex digits into bytes, XORs them with a digit
 * sequence, and builds a string.
 */
package cn.garlavik.lib.go.board;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

/**
 * 字符串解密
 */
public class StringDecoder {

    public static boolean flag = false;

    /**
     * Reads entries offset through offset+count-1, so the table must hold them all. Each char
     * keeps the low 16 bits of entry XOR key, e.g. 0x43 ^ 0x02 gives 0x41, 'A'.
     */
    public static String decode(short[] value, int offset, int count, int key) {
        // A null table gives no text.
        if (value == null) {
            return "";
        }
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (value[offset + i] ^ key);
        }
        return new java.lang.String(chars);
    }

    public static int magic() {
        return 0xffe5426b ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06df\u06e5");
    }

    public static String decode(String s) {
        String s1 = "";
        String s2 = "";
        // s1 collects the hex digits 0 to e in order, so indexOf maps each such digit character to
        // its value.
        for (int i = 0; i < 15; i++) {
            s1 = s1 + Integer.toHexString(i);
            int in = (int) (Math.random() * 10);
            s2 = s2 + (in ^ i);
        }

        // 两个十六进制字符合成一个字节
        ByteArrayOutputStream out = new ByteArrayOutputStream(s.length() / 2);
        // Expects an even length, because each step reads characters i and i+1; for example "1a"
        // gives (1 << 4) | 10 = 26.
        for (int i = 0; i < s.length(); i += 2) {
            out.write(
                    (s1.indexOf(s.charAt(i)) << 4)
                            | s1.indexOf(s.charAt(i + 1)));
        }

        byte[] b = out.toByteArray();
        int l = b.length;
        int is = s2.length();
        // The XOR cycles through the characters of s2 by index modulo its length.
        for (int i = 0; i < l; ++i) {
            b[i] ^= s2.charAt(i % is);
        }

        for (int i = 0; i < b.length; i += "".length() + 1) {
        }
        // Builds the text with the platform default charset.
        String result = new String(b);
        return result;
    }
}
