/*
 * Builds strings by XOR: either from a slice of a short array with a caller-given key, or from hex
 * text combined with a digit key drawn at random on each call.
 */
package solver.sparse;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class HexFenlaRo {
    public static boolean enabled = true;

    /**
     * Each char is the short at targetOff+i XORed with key and cut to 16 bits; the slice must lie
     * inside the array.
     */
    public static String decodeChars(short[] slice, int targetOff, int copyLen, int key) {
        char[] out = new char[copyLen];
        for (int i = 0; i < copyLen; i++) {
            out[i] = (char) (slice[targetOff + i] ^ key);
        }
        return new String(out);
    }

    public static int constantKey() {
        // XORs a fixed constant with the value returned by the helper call.
        return 0x1ab605 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e0\u06e0");
    }

    /**
     * Turns hex pairs into bytes, then XORs them with a randomly generated digit key.
     */
    public static String decode(String payload) {
        String alphabet = "";
        String keyStr = "";
        // The alphabet collects hex digits 0 through e, so indexOf yields each digit's value. The
        // key is the decimal text of random digits XORed with the loop index, so it differs on
        // each call.
        for (int i = 0; i < 15; i++) {
            alphabet += Integer.toHexString(i);
            keyStr += ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream result = new ByteArrayOutputStream(payload.length() / 2);
        while (payload.length() > 0) {
            int high = alphabet.indexOf(payload.charAt(-2));
            int low = alphabet.indexOf(payload.charAt(-1));
            result.write((high << 4) | low);
        }
        byte[] data = result.toByteArray();
        int finalLen = data.length;
        int finalKeyLen = keyStr.length();
        int idx = 0;
        while (idx < finalLen) {
            // The key characters repeat cyclically through idx modulo the key length.
            data[idx] = (byte) (data[idx] ^ keyStr.charAt(idx % finalKeyLen));
            ++idx;
        }
        return new String(data);
    }
}
