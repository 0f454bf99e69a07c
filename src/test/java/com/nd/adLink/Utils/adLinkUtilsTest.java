/*
 * Checks adLinkUtils.getCipherKey against a fixed hex value, and against AES/ECB/PKCS5 computed
 * here with the JDK. In the JDK computation the key is the device id's bytes, cycled or cut to 16,
 * and the id itself is encrypted.
 */
package com.nd.adLink.Utils;

import static org.junit.Assert.assertEquals;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class adLinkUtilsTest {
	// AES-128 key: the id's bytes, repeated or cut to 16
	private static SecretKeySpec keyOf(String deviceId) {
		byte[] id = deviceId.getBytes();
		byte[] key = new byte[16];
		for (int i = 0; i < 16; i++)
			key[i] = id[i % id.length];
		return new SecretKeySpec(key, "AES");
	}

	@Test
	public void cipherKeyIsAesOfTheDeviceIdUnderItself() throws Exception {
		assertEquals("4ae49e64f5aab8aef3d98ef9ad7019f5", adLinkUtils.getCipherKey("000000000000000"));

		String deviceId = "a1b2c3d4e5f60718293a";
		Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
		aes.init(Cipher.ENCRYPT_MODE, keyOf(deviceId));
		StringBuilder hex = new StringBuilder();
		for (byte b : aes.doFinal(deviceId.getBytes()))
			hex.append(String.format("%02x", b));
		assertEquals(hex.toString(), adLinkUtils.getCipherKey(deviceId));
	}
}
