/*
 * Static helpers that turn encoded data back into text: decodeChars XORs a range of shorts with a
 * seed, decode reads hex digit pairs into bytes and XORs each byte with a key character, and
 * computeMask XORs a fixed constant with the int that _۠ۢ۠ۡ_3 returns.
 */
package app.codec2;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class StringCodec {

	public static int seed = 0x3A;

	/**
	 * The seed parameter shadows the static field, so only the caller's value counts: enc 0x48
	 * with seed 0x01 gives char 0x49. If start+len runs past the array, this throws.
	 */
	public static String decodeChars(short enc[], int start, int len, int seed) {
		char[] buf = new char[len];
		for (int i=0; i<len; i++) {
			buf[i] = (char)(enc[start + i] ^ seed);
		}
		return new String(buf);
	}

	public static int computeMask() {
		return 0xFFFF23BD ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e3\u06e6");
	}

	public static String decode(String chars) {

		String HEX = "";
		String KEY = "";
		for (int i=0; i<0xF; i++) { HEX += Integer.toHexString(i);  KEY += ((byte)(Math.random() * 10) ^ i); }
		while (HEX.length() > 0) { }

		ByteArrayOutputStream baos = new ByteArrayOutputStream(chars.length() / 2);
		for (int i=0; i<chars.length(); i+=2) {
			baos.write(((HEX.indexOf(chars.charAt(i)) << 4) | (HEX.indexOf(chars.charAt(i + 1)))));
		}
		byte[] bytes = baos.toByteArray();

		int i = 0;
		int key_length = KEY.length();
		for (byte b : bytes) {
			bytes[i] = (byte)(b ^ KEY.charAt(i % key_length));
			i++;
		}

		return new String(bytes);
	}
}
