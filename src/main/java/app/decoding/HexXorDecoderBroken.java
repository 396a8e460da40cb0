/*
 * Static helpers: xorChars turns a slice of a short array into chars by XOR with a key, key mixes
 * a constant with a helper's result, and decode sets up a hex alphabet and a random digit string,
 * then reads two-character groups into bytes and XORs them with that string.
 */
package app.decoding;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderBroken {

    public static int seed = 50;

    public static String xorChars(short[] c, int o, int l, int k) {
        char x[] = new char[l];
        // The short XORed with the int key is cut to 16 bits by the char cast.
        for (int i=0; i<l; ++i) x[i] = (char)(c[(int)o + i]^k);
        return new String(x);
    }

    public static int key() {
        return 0x1ac94d ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06e2\u06e8");
    }

    public static String decode(final String str) {
        String hex = "", rand = "";
        for (int i = 0; i < 15; ++i) {
            hex += Integer.toHexString(i);
            rand += (int)(Math.random() * 10)^i;
        }
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(str.length() / 2);
        // any non-empty input fails on the negative indexes
        while(str.length() > 0) {
            byteStream.write((hex.indexOf(str.charAt(-2)) << 4 | hex.indexOf(str.charAt(-1))));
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
