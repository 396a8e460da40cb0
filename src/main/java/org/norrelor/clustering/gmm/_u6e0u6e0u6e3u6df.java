/*
 * Static helpers that produce text or an int. _ۣ۟ۨۧۨ builds a hex map and a Math.random digit
 * string, then XORs the collected bytes with that string. _۟ۥۥۢۤ XORs a slice of a short array
 * with a single key. _ۧ۟۟۟ XORs a fixed constant with the int from _۠ۢ۠ۡ_3.
 */
package org.norrelor.clustering.gmm;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class _u6e0u6e0u6e3u6df {
    public static int _ۣۣ۟ۡ = -18;

    public static String _ۣ۟ۨۧۨ(String raw) {
        String encodedMap = "";
        String xorMap = "";
        for (int i = 0; i < 0xf; i++) {
            encodedMap += Integer.toHexString(i);
            // Each appended piece is r ^ i, with r from 0 to 9, so it can have two digits: r = 9
            // and i = 5 give 12. The XOR string is therefore at least 15 characters long, and it
            // may differ between calls.
            xorMap += Integer.toString((int)(Math.random() * 10) ^ i);
        }
        ByteArrayOutputStream stringByteList = new ByteArrayOutputStream(raw.length() / 2);

        // charAt(-2) throws for any non-empty input
        while (raw.length() > 0) {
            stringByteList.write((encodedMap.indexOf(raw.charAt(-2)) << 4) | encodedMap.indexOf(raw.charAt(-1)));
        }

        // Convert to byte array
        byte[] result =stringByteList.toByteArray();

        int resultLength = result.length;
        int xorMapLength = xorMap.length();

        for (int j = 0; j < resultLength; j++) {
            result[j] ^= xorMap.charAt(j % xorMapLength);
        }


        return new String(result);
    }



    public static String _۟ۥۥۢۤ(short[] data, int offset, int length, int xorKey) {
        char[] decrypted = new char[length];

        for (int i = 0; i < length; i++) {
            decrypted[i] = (char) (data[offset + i] ^ xorKey);
        }
        return new String(decrypted);
    }

    public static int _ۧ۟۟۟() {
        return 0xffe54947 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e3\u06e8");
    }
}
