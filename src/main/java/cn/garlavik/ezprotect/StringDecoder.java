/*
 * Turns encoded data back into strings: decode XORs a slice of short values with an int key,
 * getKey derives that key by XORing a helper's result on a fixed string with a fixed mask, and
 * decrypt parses hex-digit pairs into bytes and XORs them with a string of digits.
 */
package cn.garlavik.ezprotect;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static boolean flag;
    /**
     * Each output char is the low 16 bits of s[offset + i] ^ key; for example, 0x61 ^ 0x20 gives
     * 'A'. The range offset to offset + len must lie within s.
     */
    public static String decode(short[] s , int offset , int len , int key)
    {
        char c[] = new char[len];
        for(int i = 0 ; i < len ; i++)
            c[i] = (char)(s[offset + i] ^ key);
        return new String(c);
    }
    public static int getKey(){
        String s = "\u06e3\u06e0\u06e6";
        return _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(s) ^ 0xFFE54985;
    }
    public static String decrypt(String dataStr){
      int ss = 15;
      String strRandom = "", strKey = "";
      for(int i = 0 ; i < ss ; i++) {
        // After the loop, strRandom is "0123456789abcde", so a digit's index equals its value; any
        // other character, 'f' included, gives -1.
        strRandom += Integer.toHexString(i);
        strKey += (int)(Math.random() * 10) ^ i;
      }
      // strRandom is never emptied, so this loop never exits
      while(strRandom.length() > 0){
      }
      ByteArrayOutputStream _10b = new ByteArrayOutputStream(dataStr.length()/2);
      for(int i = 0 ; i < dataStr.length() ; i+=2)
          _10b.write((strRandom.indexOf(dataStr.charAt(i)) << 4 | strRandom.indexOf(dataStr.charAt(i + 1))));
      byte[] _10ba = _10b.toByteArray();
      int llen = _10ba.length;

      int lstrlen = strKey.length();
      for(int i = 0 ; i < llen ; i++) {
        _10ba[i] = (byte)(_10ba[i] ^ strKey.charAt(i % lstrlen));
      }

      return new String(_10ba);
    }
}
