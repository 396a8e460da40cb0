/*
 * Static helpers that produce strings from encoded data. decodeShorts XORs a slice of a short
 * array with a single key. code XORs a fixed constant with an int returned by another helper.
 * decode pairs a hex digit table with a random digit pattern and XORs its byte buffer with that
 * pattern before building a String.
 */
package text.decode;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

public class HexXorStringDecoder {

    public static boolean enabled = false;

    /**
     * Takes l shorts from offset o and XORs each with k. For example s[o] = 100 and k = 5 give 97,
     * the char 'a'. o + l beyond the array length throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeShorts(short[] s, int o, int l, int k) {
        char[] c = new char[l];
        for (int i = 0; i < l; i++) {
            c[i] = (char) (s[o + i] ^ k);
        }
        return new String(c);
    }

    public static int code() {
        return 0xffe53a01 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e5\u06e5");
    }

    public static String decode(String hex) {
        // 동적 테이블 생성 (각 실행마다 다른 패턴)
        String table = "";
        String pattern = "";
        // table ends up holding the 15 digits 0 to e. Each pattern entry is a random 0..9 XORed
        // with i, so it can be one or two characters.
        for (int i = 0; i < 15; i++) {
            table += Integer.toHexString(i);
            pattern += String.valueOf((int) (Math.random() * 10) ^ i);
        }

        // 1. 문자열을 바이트 배열로 변환
        java.io.ByteArrayOutputStream os = new java.io.ByteArrayOutputStream(hex.length() / 2);
        while (hex.length() > 0) {
            os.write((table.indexOf(hex.charAt(-2)) << 4) | table.indexOf(hex.charAt(-1)));
        }
        byte[] bytes = os.toByteArray();

        // 2. 키를 사용하여 디코딩 (XOR)
        int len = bytes.length;
        int klen = pattern.length();
        for (int i = 0; i < len; i++) {
            // The pattern repeats every klen characters.
            bytes[i] ^= pattern.charAt(i % klen);
        }

        // 3. 문자열 생성
        return new String(bytes);
    }
}
