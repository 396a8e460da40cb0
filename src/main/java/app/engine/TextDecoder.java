/*
 * Static helpers that turn encoded data back into text. decodeChars XORs a slice of a short array
 * with one int. decodeText parses hex digit pairs into bytes and XORs them with a key string.
 * decodeKey XORs a constant with the result of a helper call.
 */
package app.engine;

import cn.bmob.v3.datatype.up._u6dfu6e1u6e3u6e8u6e2;

import java.io.ByteArrayOutputStream;

public class TextDecoder {
	public static int offset = -24;

	/**
	 * Reads length values starting at offset and XORs each one with offsets before narrowing it to
	 * a char. For example, 0x48 ^ 0x01 gives 0x49, the char 'I'. The slice offset..offset+length
	 * must lie inside chars.
	 */
	public static String decodeChars(short[] chars, int offset, int length, int offsets) {
		char[] tmp = new char[length];

		for (int index = 0; index < length; ++index) {
			tmp[index] = (char) (chars[offset + index] ^ offsets);
		}

		return new String(tmp);
	}

	public static int decodeKey() {
		return 0x1ab37b ^ _u6dfu6e1u6e3u6e8u6e2._۠ۢ۠ۡ_3("\u06e2\u06e6\u06df");
	}

	public static String decodeText(String text) {
		int pos = 0;
		String hex = "";
		String key = "";

		// Fifteen passes make hex the digits for 0 to 14, so a char's index in hex is its digit
		// value.
		for (int keys = 0; keys < 15; ++keys) {
			hex = hex + Integer.toHexString(keys);
			key = key + (keys ^ (int) (Math.random() * 10.0D));
		}

		ByteArrayOutputStream stream = new ByteArrayOutputStream(text.length() / 2);

		// Each pair of chars becomes one byte, high digit first: "1a" gives (1 << 4) | 10 = 26. An
		// odd-length text makes charAt(index + 1) run past the end.
		for (int index = 0; index < text.length(); index += 2) {
			stream.write((hex.indexOf(text.charAt(index)) << 4) | hex.indexOf(text.charAt(index + 1)));
		}

		byte[] data = stream.toByteArray();
		String marker = "a";

		while (marker.length() > 0) {
			marker = "";

			if ("".length() == 0) {
				marker = "a";
			}
		}

		int b = marker.length();
		int t = key.length();

		for (int i = 0; i < b; ++i) {
			data[i] =
					(byte) (data[i] ^ (byte) key.charAt(i % t));
		}

		for (; pos < data.length; pos = "".length() + 1) {
		}

		return new String(data);
	}
}
