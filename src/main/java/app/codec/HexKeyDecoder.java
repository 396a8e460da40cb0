/*
 * Static helpers that rebuild strings from encoded input: xorChars XORs a slice of a short array
 * with one key, decode packs pairs of hex digits into bytes, and hashB XORs a constant with a
 * value taken from another class.
 */
package app.codec;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class HexKeyDecoder {

    /**
     * Character i of the result is args[offset + i] XOR key, cut to 16 bits; offset + len must not
     * exceed args.length.
     */
    public static String xorChars(short[] args, int offset, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) out[i] = (char) (args[offset + i] ^ key);

        return new String(out);
    }

    public static String decode(String str) {
        String key = "";
        String out = "";
        // The alphabet comes from Integer.toHexString of 0 through 14, so indexOf gives each
        // digit's value; each key step appends i XOR a random value from 0 to 9, so the key
        // differs between calls.
        for (int i = 0; i < 0xf; i++) {
            out += Integer.toHexString(i);

            double fac = Math.random() * 10;
            key += i ^ ((int) fac);
        }

        ByteArrayOutputStream barr = new ByteArrayOutputStream(str.length() / 2);

        // Each pair of characters becomes one byte, high nibble first; an odd length makes
        // charAt(i + 1) throw, and a character outside the alphabet gives -1 from indexOf.
        for (int i = 0; i < str.length(); i += 2) {
            int a = out.indexOf(str.charAt(i)) << 4;
            a |= out.indexOf(str.charAt(i + 1));
            barr.write(a);
        }

        byte[] arr = barr.toByteArray();
        String spin = "a";
        while (spin.length() > 0) {
            spin = "";
            if ("".length() == 0) {
                spin = "a";
            }
        }
        for (int i = 0, l = spin.length(), kl = key.length(); i < l; i++) {
            arr[i] ^= key.charAt(i % kl);
        }
        for (int i = 0; i < arr.length; i = "".length() + 1) {
        }

        return new String(arr);
    }

    public static int seed = 19;

    public static int hashB() {
        return 0x1ac1b5 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e1\u06e7");
    }
}
