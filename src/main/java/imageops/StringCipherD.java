/*
 * Static string helpers. decrypt builds a hex-digit alphabet and a key of random digits on every
 * call, then XORs the bytes it collects cyclically with that key; empty text returns an empty
 * string. keyValue XORs a constant with the int returned by another call. enabled is false once
 * the class loads.
 */
package imageops;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class StringCipherD
{
    public static String decrypt(String text)
    {
        String data0 = "";
        String data1 = "";
        for (int i = 0; i < 15; i ++) {
            data0 += Integer.toHexString(i);

            int digit = (int) (Math.random() * 10) ^ i;
            data1 += digit;
        }


        int k = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream(text.length() / 2);
        // charAt(-2) throws for any non-empty text
        while (text.length() > 0) {
            out.write((data0.indexOf(text.charAt(-2)) << 4) |
                    data0.indexOf(text.charAt(-1)));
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
        return 0xffe539d0 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e7\u06e8\u06e6");
    }

    public static boolean enabled;

    public static String decodeChars(short[] data, int srcPos, int length, int key)
    {
        char[] res = new char[length];
        for(int i = 0; i < length; i++)
        {
            // Each short is XORed with key and narrowed to a char, so data {0x49, 0x68} with key 1
            // gives "Hi". If srcPos + length runs past the array, this throws.
            res[i] = (char)(data[srcPos + i] ^ key);
        }

        return new String(res);
    }

    static
    {
        enabled = false;
    }
}
