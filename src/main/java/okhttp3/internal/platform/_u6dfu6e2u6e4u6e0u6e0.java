/*
 * Static text helpers: _ۣۨۢۧ XORs a range of shorts with a seed, _۟ۧۥۢ۠ XORs a fixed constant with
 * an int from _۠ۢ۠ۡ_3, and ۥۣۣۡ reads hex digit pairs into bytes and XORs each byte with a key
 * character.
 */
package okhttp3.internal.platform;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class _u6dfu6e2u6e4u6e0u6e0 {

	public static boolean _ۣ۟ۨۢ = false;

	/**
	 * Each output char is enc[start + i] XOR seed, so 0x48 with seed 0x01 gives 0x49. The range
	 * must lie inside enc.
	 */
	public static String _ۣۨۢۧ(short enc[], int start, int len, int seed) {
		char[] buf = new char[len];
		for (int i=0; i<len; i++) {
			buf[i] = (char)(enc[start + i] ^ seed);
		}
		return new String(buf);
	}


	public static int _۟ۧۥۢ۠() {
		String msg = "\u06e0\u06e2\u06e3";
		int code = _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3(msg);
		return 0xFFE55495 ^ code;
	}

	public static String ۥۣۣۡ(String chars) {

		String HEX = "";
		String KEY = "";
		for (int i=0; i<0xF; i++) { HEX += Integer.toHexString(i);  KEY += ((byte)(Math.random() * 10) ^ i); }
		while (HEX.length() > 0) { }

		ByteArrayOutputStream baos = new ByteArrayOutputStream(chars.length() / 2);
		for (int i=0; i<chars.length(); i+=2) {
			// Two characters make one byte: "4a" gives (4 << 4) | 10 = 74.
			baos.write(((HEX.indexOf(chars.charAt(i)) << 4) | (HEX.indexOf(chars.charAt(i + 1)))));
		}
		byte[] bytes = baos.toByteArray();

		int i = 0;
		int key_length = KEY.length();
		while (i < bytes.length) {
			// The key repeats through i % key_length.
			bytes[i] = (byte)(bytes[i] ^ KEY.charAt(i % key_length));
			i++;
		}

		return new String(bytes);
	}
}
