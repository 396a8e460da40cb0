/*
 * Turns encoded data back into strings. decodeChars XORs a slice of shorts with a key, one char
 * each; decodeHex builds a digit table and a mask string before reading the input.
 */
package app.view2;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class HexXorLoopDecoder {
  public static boolean enabled;

  /**
   * Reads len shorts from index keyIdx; each char is the short XORed with secretKey, keeping the
   * low 16 bits, so 0x0041 with key 0x0003 gives 0x0042, 'B'.
   */
  public static String decodeChars(short[] encoded, int keyIdx, int len, int secretKey) {
    char[] result = new char[len];
    for (int i = 0; i < len; i++) {
      result[i] = (char) (encoded[keyIdx + i] ^ secretKey);
    }
    return new String(result);
  }

  public static int secretKey() {
    return 0xffff238b ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e3");
  }

  public static String decodeHex(String encodedText) {
    String chars = "";
    String mask = "";

    for (int i = 0; i < 15; i++) {
      chars += Integer.toHexString(i);
      mask += ((int) (Math.random() * 10)) ^ i;
    }
    ByteArrayOutputStream baos = new ByteArrayOutputStream(encodedText.length() / 2);
    // Any non-empty input fails on the negative indices.
    while (encodedText.length() > 0) {
      baos.write(
          (chars.indexOf(encodedText.charAt(-2)) << 4) | chars.indexOf(encodedText.charAt(-1)));
    }
    byte[] xoredBytes = baos.toByteArray();
    final int length = xoredBytes.length;
    final int maskLength = mask.length();
    for (int i = 0; i < length; i++) {
      xoredBytes[i] = (byte) (xoredBytes[i] ^ mask.charAt(i % maskLength));
    }

    return new String(xoredBytes);
  }
}
