/*
 * Rebuilds text from encoded input with two static routines that share no state. ۥۣۦۨ XORs length
 * shorts, starting at offset, with one key. _۟ۥۢۢۥ reads hex digit pairs into bytes and XORs them
 * with a digit string drawn from Math.random. _ۣ۟ۢۦ۟ XORs a fixed constant with the int that
 * _۠ۢ۠ۡ_3 returns.
 */
package okhttp3.internal.platform.android;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class _u6e1u6e1u6dfu6e1 {
    public static boolean _ۢۢۡ۟;

    public static int _ۣ۟ۢۦ۟() {
        return 0x1ab6af ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e4\u06e5");
    }

    public static String ۥۣۦۨ(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];

        for (int i = 0; i < length; ++i) {
            // The cast to char keeps the low 16 bits of the XOR; for example 0x41 ^ 0x20 gives
            // 0x61, which is 'a'.
            chars[i] = (char)(data[offset + i] ^ key);
        }

        return new String(chars);
    }

    public static String _۟ۥۢۢۥ(String raw) {
        String encodedMap = "";
        String xorMap = "";
        for (int i = 0; i < 0xf; i++) {
            encodedMap += Integer.toHexString(i);
            xorMap += Integer.toString((int)(Math.random() * 10) ^ i);
        }
        // spins forever: the map is never empty here
        while (encodedMap.length() > 0) {
        }

        ByteArrayOutputStream stringByteList = new ByteArrayOutputStream(raw.length() / 2);
        for (int j = 0; j < raw.length(); j+=2) {
            stringByteList.write((encodedMap.indexOf(raw.charAt(j)) << 4) | encodedMap.indexOf(raw.charAt(j + 1)));
        }

        byte[] result = stringByteList.toByteArray();

        int resultLength = result.length;
        int xorMapLength = xorMap.length();

        for (int j = 0; j < resultLength; j++) {
            result[j] ^= xorMap.charAt(j % xorMapLength);
        }

        return new String(result);
    }
}
