/*
 * Static helpers that rebuild strings from encoded data. decodeShorts XORs shorts with an int key,
 * key() derives such an int, and decodeHexString parses hex pairs into bytes and XORs them with a
 * generated table.
 */
package app.codec3;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

public class KeyedStringCodec {
    public static boolean enabled = true;

    /**
     * XORs count shorts taken from data, beginning at start, with key and keeps the low 16 bits as
     * chars. For example, 0x0061 ^ 1 gives 'b'. A count of 0 returns an empty string, and an end
     * past data.length throws.
     */
    public static String decodeShorts(short[] data, int start, int count, int key) {
        char[] buffer = new char[count];
        for (int index = 0; index < count; index++) {
            buffer[index] = (char)(data[start + index] ^ key);
        }
        return new String(buffer);
    }


    public static String decodeHexString(String s) {
        String hexDigits = "";
        String keyTable = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            int rand = (int) (Math.random() * 10);
            keyTable += (i ^ rand);
        }
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream(s.length() / 2);
        // Two characters per byte: the first is shifted into the high nibble and the second is
        // ORed into the low one. An odd input length throws on the second charAt.
        for (int i = 0; i < s.length(); i += 2) {
            int f = hexDigits.indexOf(s.charAt(i));
            f <<= 4;
            f |= hexDigits.indexOf(s.charAt(i + 1));
            baos.write((byte) f);
        }
        byte[] res = baos.toByteArray();
        // XORs byte i with table character i % length, so the table repeats cyclically over longer
        // inputs.
        for (int i = 0; i < res.length; i++) {
            int keyChar = keyTable.charAt(i % keyTable.length());
            res[i] = (byte) (res[i] ^ keyChar);
        }
        int i = 0;
        // Never ends once two or more bytes were decoded
        for (; i < res.length; i = "".length() + 1) {}
        return new String(res);
    }

    public static int key(){
        // The result is this call's value cast to int and XORed with the fixed mask below.
        int k = (int) _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e7\u06e6");
        int l = 0xffe5506b;
        k = l ^ k;
        return k;
    }
}
