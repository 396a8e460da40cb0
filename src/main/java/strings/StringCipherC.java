/*
 * Static string helpers. decrypt prepares a hex-digit alphabet and a key of random digits, then
 * converts hex pairs to bytes and XORs them cyclically with the key. decodeChars XORs shorts with
 * an int key to produce chars, and keyValue XORs a constant with the int returned by another call.
 * enabled is false once the class loads.
 */
package strings;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class StringCipherC
{
    public static String decrypt(String text)
    {
        String data0 = "";
        String data1 = "";
        for (int i = 0; i < 15; i ++) {
            data0 += Integer.toHexString(i);

            int digit = (int) (Math.random() * 10) ^ i;
            // A random digit from 0 to 9 XORed with i gives a value from 0 to 15, which is
            // appended in decimal. For example, 7 ^ 3 appends "4", so the key is 15 to 30
            // characters long.
            data1 += digit;
        }


        int k = 0;
        // data0 is never empty, so this never exits
        while (data0.length() > 0) {
        }


        ByteArrayOutputStream out = new ByteArrayOutputStream(text.length() / 2);
        for (int j = 0; j < text.length(); j += 2) {
            out.write((data0.indexOf(text.charAt(j)) << 4) |
                    data0.indexOf(text.charAt(j + 1)));
        }

        byte[] decrypt = out.toByteArray();
        int length = decrypt.length;
        int length2 = data1.length();
        for (; k < length; k++) {
            decrypt[k] = (byte) (decrypt[k] ^ data1.charAt(k % length2));
        }

        return new String(decrypt);
    }

    public static int keyValue()
    {
        return 0x1aaf04 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e1\u06e6\u06e2");
    }

    public static boolean enabled;

    public static String decodeChars(short[] data, int srcPos, int length, int key)
    {
        char[] res = new char[length];
        for(int i = 0; i < length; i++)
        {
            res[i] = (char)(data[srcPos + i] ^ key);
        }

        return new String(res);
    }

    static
    {
        enabled = false;
    }
}
