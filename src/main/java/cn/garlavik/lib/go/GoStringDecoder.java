/*
 * Uses the same decoding scheme as the ezprotect decoder: decode XORs shorts with a key, getKey
 * XORs a helper result on a fixed string with a mask, and decrypt turns hex pairs into bytes and
 * XORs them with digits from a key string.
 */
package cn.garlavik.lib.go;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class GoStringDecoder {
    public static boolean flag = true;
    public static String decode(short[] s , int offset , int len , int key)
    {
        char c[] = new char[len];
        for(int i = 0 ; i < len ; i++)
            c[i] = (char)(s[offset + i] ^ key);
        return new String(c);
    }
    public static int getKey(){
        String s = "\u06e4\u06e6\u06e7";
        return _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(s) ^ 0xFFE5454F;
    }
    public static String decrypt(String dataStr){
      int ss = 15;
      String strRandom, strKey;
      strRandom = strKey = "";
      for(int i = 0 ; i < ss ; i++) {
        strRandom += Integer.toHexString(i);
        // Each step appends (random 0 to 9) ^ i in decimal, which is one or two digits; for
        // example, 7 ^ 12 = 11 adds "11".
        strKey += (int)(Math.random() * 10) ^ i;
      }
      ByteArrayOutputStream _10b = new ByteArrayOutputStream(dataStr.length()/2);
      // Two characters make one byte, high nibble first, so a dataStr of odd length makes charAt(i
      // + 1) throw.
      for(int i = 0 ; i < dataStr.length() ; i+=2)
          _10b.write((strRandom.indexOf(dataStr.charAt(i)) << 4 | strRandom.indexOf(dataStr.charAt(i + 1))));
      byte[] _10ba = _10b.toByteArray();

      // marker is always reset to "a", so this loop never exits
      String marker = "a";
      int i = 0;
      while(marker.length() > 0) {
            marker = "";
            if("".length() == 0)
                  marker = "a";
      }
      int llen = marker.length();

      for(i = 0 ; i < llen ; i++)
            _10ba[i] ^= strKey.charAt(i % strKey.length());

      i = 0;
      for( ; i < _10ba.length ; i = "".length() + 1) {
      }

      return new String(_10ba);
    }
}
