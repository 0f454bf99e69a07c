/*
 * Checks the library's Base64 decoder: line breaks inside server text are skipped, and malformed
 * input such as a lone character throws IOException.
 */
package com.nd.adLink.Utils;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Base64Test {
	@Test
	public void decodesServerBase64WithLineBreaks() throws IOException {
		assertEquals("hello", new String(Base64.decode("aGVs\nbG8="), "US-ASCII"));
	}

	@Test(expected = IOException.class)
	public void badInputIsAnIOException() throws IOException {
		Base64.decode("a");
	}
}
