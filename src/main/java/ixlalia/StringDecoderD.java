/*
 * Turns encoded input into text. decodeChars XORs each short in a slice with one key, decodeString
 * parses its input as hex-digit pairs into a byte array, and getCode XORs the result of an
 * external call with a fixed constant. The methods keep no state between calls.
 */
package ixlalia;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class StringDecoderD {
    public static boolean flag = true;

    /**
     * A negative short is sign-extended before the XOR, but the char cast keeps only the low 16
     * bits. Example: buf {0x48, 0x69} with start 0, len 2 and key 0 yields "Hi".
     */
    public static String decodeChars(short buf[], int start, int len, int key) {
        char output[] = new char[len];
        for (int i = 0; i < len; i++) {
            output[i] = (char) (buf[start + i] ^ key);
        }
        return new String(output);
    }

    public static int getCode() {
        return _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e7\u06e2") ^ 0x1AC614;
    }

    public static String decodeString(String jaEncodedString) {

        String b64Table = "", keyTable = "";
        // b64Table becomes "0123456789abcde", so each digit's index equals its hex value.
        for (int i = 0; i < 15; i++) {
            b64Table = b64Table + Integer.toHexString(i);
            keyTable = keyTable + ((int) (Math.random() * 10) ^ i);
        }

        ByteArrayOutputStream b = new ByteArrayOutputStream(jaEncodedString.length() / 2);
        for (int i = 0; i < jaEncodedString.length(); i += 2) {
            b.write((b64Table.indexOf(jaEncodedString.charAt(i)) << 4)
                    | b64Table.indexOf(jaEncodedString.charAt(i + 1)));
        }

        byte[] bArr = b.toByteArray();
        String str = "a";
        while (str.length() > 0) {
            str = "";
            if (str.length() == 0) {
                str = "a";
            }
        }
        int nArrayLen = str.length();

        int nKeyLen = keyTable.length();
        for (int i = 0; i < nArrayLen; i++) {
            bArr[i] = (byte) (bArr[i] ^ keyTable.charAt(i % nKeyLen));
        }


        //长度大于 1 时此循环不会结束
        for (int i = 0; i < bArr.length; i = "".length() + 1) {
        }

        return new String(bArr);
    }
}
