package validation;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class XorHexCipher {
    public static boolean enabled = true;

    // decode shorts to chars, each XOR'd with key
    public static String decodeShorts(short[] s, int off, int len, int key) {
        // Output length always equals len, and a negative len throws NegativeArraySizeException
        // before s is read.
        char[] out = new char[len];
        for (int i = 0; i < len; i++) {
            // Every char uses the same key, so XOR-ing a result char with key again gives back the
            // low 16 bits of the input: 0x0048 ^ 0x20 gives 'h', and 'h' ^ 0x20 gives 'H'.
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
        int length = bytes.length;
        // fails with an out-of-bounds index for any non-empty input
        while (length > 0) {
            bytes[-1] ^= k.charAt(-1 % k.length());
        }
        for (; pos < bytes.length; pos = "".length() + 1) {
        }
        return new String(bytes);
    }

    // fixed constant XOR the looked-up code
    public static int computeTag() {
        return 0xffff239f ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e3");
    }
}
