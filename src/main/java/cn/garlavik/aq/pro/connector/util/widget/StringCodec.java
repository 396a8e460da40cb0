/*
 * Provides static string helpers that share no state. encode builds a hex digit table and a random
 * key, maps character pairs to bytes and XORs them with the key. mask steps through a state
 * machine driven by codes looked up from marker strings. decodeShorts rebuilds text by XORing a
 * slice of a short array with one key.
 */
package cn.garlavik.aq.pro.connector.util.widget;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class StringCodec {
   public static int seed = 42;

   public static String encode(String text) {
      int index = 0;
      String hexDigits = "";
      String key = "";
      // hexDigits becomes the lowercase digits 0 to e (15 of them, no f). key gets the decimal
      // text of a random 0–9 value XORed with each digit, so digit 12 with random 3 adds "15"
      // while random 5 adds "9", and the key length varies from run to run.
      for (int digit = 0; digit < 15; digit++) {
         hexDigits = hexDigits + Integer.toHexString(digit);
         int random = (int) (Math.random() * 10);
         key = key + (random ^ digit);
      }

      // Spins for as long as the digit table is non-empty
      while (hexDigits.length() > 0) {
      }

      // Every two characters form one byte in hex
      ByteArrayOutputStream stream = new ByteArrayOutputStream(text.length() / 2);
      for (int position = 0; position < text.length(); position += 2) {
         // A pair's value comes from each character's position in hexDigits, so "a3" gives (10 <<
         // 4) | 3 = 163; text of odd length makes charAt(position + 1) throw.
         int high = hexDigits.indexOf(text.charAt(position)) << 4;
         int low = hexDigits.indexOf(text.charAt(position + 1));
         stream.write(high | low);
      }

      byte[] bytes = stream.toByteArray();
      int keyLength = key.length();
      while (index < bytes.length) {
         // The key repeats cyclically through index modulo its length, and new String then decodes
         // the bytes with the platform charset.
         bytes[index] = (byte) (bytes[index] ^ key.charAt(index % keyLength));
         index++;
      }

      return new String(bytes);
   }

   public static int mask() {
      int andPart = 0;
      String state = "\u06e1\u06e8\u06e2";
      int maskedPart = 0;
      int result = 0;
      int code = 0;

      // Each pass maps the current marker to a code. Unmatched codes fall to default, which loads
      // code and moves to the next marker. Only the matching return case ends the loop.
      while (true) {
         switch (_u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(state)) {
            case 1747869:
               result = ~code;
               state = "\u06e1\u06e2\u06e8";
               continue;
            case 1748711:
               maskedPart = result & ~0x1ab29d;
               state = "\u06e6\u06e2\u06e0";
               continue;
            case 1751495:
               result = andPart | maskedPart;
               state = "\u06e6\u06e7\u06e1";
               continue;
            case 1753414:
               andPart = result & code;
               state = "\u06e4\u06df\u06e2";
               continue;
            case 1753508:
               result = 1749661;
               state = "\u06e6\u06df\u06df";
               continue;
            case 1753664:
               return result;
            default:
               code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e3\u06e3");
               state = "\u06e0\u06e6\u06e3";
               continue;
         }
      }
   }

   public static String decodeShorts(short[] table, int offset, int length, int key) {
      char[] chars = new char[length];
      for (int index = 0; index < length; index++) {
         // Reads table[offset] through table[offset + length - 1]; for example, {65, 66} with
         // offset 0, length 2 and key 1 gives "@C". Length 0 yields an empty string.
         short value = table[index + offset];
         chars[index] = (char) (value ^ key);
      }

      return new String(chars);
   }
}
