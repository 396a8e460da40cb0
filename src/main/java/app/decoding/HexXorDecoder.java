/*
 * Static string helpers: xorChars XORs a slice of a short array with a key to build chars, key
 * combines a constant with a helper's result, and decode builds a hex alphabet and a digit string
 * from Math.random, then parses hex pairs into bytes and XORs them.
 */
package app.decoding;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class HexXorDecoder {

    public static boolean enabled;

    public static String xorChars(short[] c, int o, int l, int k) {
        char x[] = new char[l];
        // Reads c[o] through c[o + l - 1], so o + l past the array end throws.
        for (int i=0; i<l; ++i) x[i] = (char)(c[(int)o +(int)i]^k);
        return new String(x);
    }

    public static int key() {
        return 0xffe54979 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e4\u06e7");
    }

    public static String decode(final String str) {
        String hex = "", rand = "";
        for (int i = 0; i < 15; ++i) {
            hex += Integer.toHexString(i);
            rand += (int)(Math.random() * 10)^i;
        }
        // never ends: hex always holds fifteen digits
        while(hex.length() > 0) {}
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            byteStream.write((hex.indexOf(str.charAt(i)) << 4 | hex.indexOf(str.charAt(i + 1))));
        }
        byte[] bts = byteStream.toByteArray();
        int len = bts.length;
        int rand_len = rand.length();
        for (int i = 0; i < len; i++) {
            bts[i] ^= rand.charAt(i % rand_len);
        }
        return new String(bts);
    }
}
