/*
 * Static string helpers. decrypt turns pairs of hex digits into bytes and XORs each byte with a
 * key of random digits built on every call. decodeChars XORs shorts with an int key to produce
 * chars, and keyValue XORs a constant with the int returned by another call. enabled is false once
 * the class loads.
 */
package strings;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class StringCipherA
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
        for (int j = 0; j < text.length(); j += 2) {
            // Each pair of characters becomes one byte, high nibble first, so "1a" gives (1 << 4)
            // | 10 = 26. The text is read two characters at a time.
            out.write((data0.indexOf(text.charAt(j)) << 4) |
                    data0.indexOf(text.charAt(j + 1)));
        }

        byte[] decrypt = out.toByteArray();
        int length = decrypt.length;
        int length2 = data1.length();
        for (int i2 = 0; i2 < length; i2++) {
            decrypt[i2] = (byte) (decrypt[i2] ^ data1.charAt(i2 % length2));
        }
        // k never gets past 1, so this spins when more than one byte was decoded
        for (; k < decrypt.length; k = "".length() + 1) {
        }

        return new String(decrypt);
    }

    public static int keyValue()
    {
        return 0xffe53da5 ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e6\u06e7\u06e8");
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
