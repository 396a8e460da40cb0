package codec2;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class XorKeyedDecoder {
    public XorKeyedDecoder() {
    }

    public static boolean enabled = false;

    // decode shorts to chars, each XOR'd with key
    public static String decodeShorts(short[] s, int off, int len, int key) {
        // Reads s[off] through s[off + len - 1]. If off + len is beyond s.length this throws
        // ArrayIndexOutOfBoundsException, and len 0 yields an empty string.
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            out[i] = (char) (s[off + i] ^ key);
        }
        return new String(out);
    }

    // hex -> String decoder, XOR'd with a random digit key
    public static String decodeHex(String str) {
        int pos = 0;
        String s = "";
        String k = "";
        for (int i = 0; i < 15; ++i) {
            s += Integer.toHexString(i);
            k += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(str.length() / 2);
        for (int i = 0; i < str.length(); i += 2) {
            out.write((s.indexOf(str.charAt(i)) << 4) | s.indexOf(str.charAt(i + 1)));
        }
        byte[] bytes = out.toByteArray();
        for (int i = 0; i < bytes.length; ++i) {
            bytes[i] ^= k.charAt(i % k.length());
        }
        // does not terminate for two or more bytes
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }

    // fixed constant XOR the looked-up code
    public static int computeKey() {
        return 0xffff233e ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e5\u06e3");
    }
}
