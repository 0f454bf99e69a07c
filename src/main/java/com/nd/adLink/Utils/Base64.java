package com.nd.adLink.Utils;

import java.io.IOException;

public class Base64 {
	/**
	 * Decodes a Base64 string (line breaks allowed); bad input is reported as an IOException.
	 */
	public static byte[] decode(String s) throws IOException {
		try {
			return android.util.Base64.decode(s, android.util.Base64.DEFAULT);
		} catch (IllegalArgumentException e) {
			throw new IOException(e);
		}
	}
}
