/*
 * Turns a byte array into hex text, high nibble first; an empty array gives "".
 */
package com.nd.adLink.Utils;

public class ByteUtils {
	private static final char[] HEX = "0123456789abcdef".toCharArray();

	/** Two lower-case hex digits per byte. */
	public static String toHexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			// The mask drops sign extension: byte 0xF3 is -13, and -13 >> 4 is -1, which masks to
			// 15, giving 'f'.
			sb.append(HEX[(b >> 4) & 0x0f]);
			sb.append(HEX[b & 0x0f]);
		}
		return sb.toString();
	}
}
