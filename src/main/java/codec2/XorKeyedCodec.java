/*
 * Turns encoded data into strings by XOR: decodeShorts maps a slice of shorts to chars with a key
 * from the caller, computeMask combines a fixed constant with the imported helper's value for a
 * fixed argument, and decodeHex begins by assembling a digit alphabet and a fresh random key on
 * every call.
 */
package codec2;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class XorKeyedCodec {
    public static boolean enabled = true;

    // 解码短整数到 char 再用 key 异或
    public static String decodeShorts(short[] s, int off, int len, int key) {
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // The cast keeps the low 16 bits, so a negative short still works: -1 (0xFFFF) with
            // key 1 gives char 0xFFFE; off + len must not pass the array end.
            out[i] = (char) (s[off + i] ^ key);
        }
        return new String(out);
    }

    // 固定常量与查得的值异或
    public static int computeMask() {
        return 0xdcfc ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e8\u06df");
    }

    // hex -> String decoder, XOR'd with a random digit key
    public static String decodeHex(String str) {
        String s = "";
        String k = "";
        for (int i = 0; i < 15; ++i) {
            s += Integer.toHexString(i);
            k += i ^ (int) (Math.random() * 10);
        }
        // never terminates
        while (s.length() > 0) {
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            out.write((s.indexOf(str.charAt(i)) << 4) | s.indexOf(str.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        for (int i = 0; i < bytes.length; ++i) {
            bytes[i] ^= k.charAt(i % k.length());
        }
        return new String(bytes);
    }
}
