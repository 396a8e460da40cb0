package app.media;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class XorStringDecoder {
    public static boolean initialized = false;

    /**
     * Reads count entries starting at offset, XORs each with key and narrows it to a 16-bit char,
     * so only the low 16 bits of key matter. Throws if offset + count runs past the array.
     */
    public static String decodeShorts(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int resolveKey() {
        int base = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e0\u06e5\u06e3");
        // XOR with the fixed mask is its own inverse: applying the same mask to the result gives
        // back base.
        return 0xFFE5548B ^ base;
    }

    public static String decodeString(String encoded) {
        String hexDigits = "";
        String keyDigits = "";
        for (int i = 0; i < 15; i++) {
            hexDigits += Integer.toHexString(i);
            keyDigits += (int) (Math.random() * 10) ^ i;
        }
        // Never ends: hexDigits always holds 15 characters here
        while(hexDigits.length()>0){}
        // Convert hex string to bytes
        ByteArrayOutputStream bos = new ByteArrayOutputStream(encoded.length() / 2);
        for (int i = 0; i < encoded.length(); i += 2) {
            bos.write((hexDigits.indexOf(encoded.charAt(i)) << 4) | hexDigits.indexOf(encoded.charAt(i + 1)));
        }
        byte[] bytes = bos.toByteArray();
        
        // XOR with the generated key digits
        int keyLen = keyDigits.length();
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] ^= keyDigits.charAt(i % keyLen);
        }
        return new String(bytes);
    }
}
