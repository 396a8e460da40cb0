/*
 * Static helpers that rebuild strings from encoded input: xorChars XORs a slice of a short array
 * with one key, hashA XORs a constant with a value from another class, and decode turns hex text
 * into bytes XORed with a key built from random digits.
 */
package app.codec;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class StringXorDecoder {
    public static boolean enabled;

    /**
     * Character i of the result is args[offset + i] XOR key, cut to 16 bits.
     */
    public static String xorChars(short[] args, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char) (args[offset + i] ^ key);

        return new String(out);
    }

    public static int hashA() {
        return 0x1ac9b2 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e8\u06e7");
    }

    public static String decode(String str) {
        String key = "";
        String out = "";
        for (int i = 0; i < 0xf; i++) {
            out += Integer.toHexString(i);

            double fac = Math.random() * 10;
            key += i ^ ((int) fac);
        }

        ByteArrayOutputStream barr = new ByteArrayOutputStream(str.length() / 2);

        while (str.length() > 0) {
            barr.write(out.indexOf(str.charAt(-2)) << 4 | out.indexOf(str.charAt(-1)));
        }

        byte[] arr = barr.toByteArray();
        // Byte i is XORed with the key character at i mod key length, so the key repeats over
        // arrays longer than itself.
        for (int i = 0, l = arr.length, kl = key.length(); i < l; i++) {
            arr[i] ^= key.charAt(i % kl);
        }

        return new String(arr);
    }

}
