/*
 * Static string helpers: xorChars XORs part of a short array with a key, key mixes a constant with
 * a helper value, and decode builds a hex alphabet and a random digit string, parses hex pairs
 * into bytes, then XORs bytes by position.
 */
package app.decoding;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class HexXorDecoderAlt {

    public static String xorChars(short[] c, int o, int l, int k) {
        char x[] = new char[l];
        for (int i=0; i<l; ++i) x[i] = (char)(c[(int)o +(int)i]^k);
        return new String(x);
    }

    public static int key() {
        return 0xffe53aee ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e0\u06e5");
    }

    public static int seed = 35;

    public static String decode(final String str) {
        int index = 0;
        String hex = "", rand = "";
        for (int i = 0; i < 15; ++i) {
            hex += Integer.toHexString(i);
            // Each step appends a random digit XORed with i as decimal text, so one step can add
            // two characters: digit 9 at i = 6 gives 15.
            rand += (int)(Math.random() * 10)^i;
        }
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            // Each pair becomes one byte with the first character as the high nibble: "1a" gives 1
            // << 4 | 10 = 26.
            byteStream.write((hex.indexOf(str.charAt(i)) << 4 | hex.indexOf(str.charAt(i + 1))));
        }
        byte[] bts = byteStream.toByteArray();
        // never ends: marker is set back to "a" on every pass
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int len = marker.length();
        int rand_len = rand.length();
        for (int i = 0; i < len; i++) {
            bts[i] ^= rand.charAt(i % rand_len);
        }
        for (; index < bts.length; index = "".length() + 1) {}

        return new String(bts);
    }
}
