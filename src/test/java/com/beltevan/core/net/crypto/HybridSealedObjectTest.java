/*
 * Seals a 100000-byte array with an RSA public key given as decimal modulus and exponent strings,
 * opens it with the matching private exponent, and expects an IllegalStateException when an
 * unrelated, freshly generated private key tries to open it.
 */
package com.beltevan.core.net.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import org.junit.Test;

public class HybridSealedObjectTest {

	private static KeyPair pair() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		return generator.generateKeyPair();
	}

	@Test
	public void opensWithTheMatchingPrivateKeyOnly() throws Exception {
		KeyPair keys = pair();
		String modulus = ((RSAPublicKey) keys.getPublic()).getModulus().toString();
		String publicExponent = ((RSAPublicKey) keys.getPublic()).getPublicExponent().toString();
		String privateExponent = ((RSAPrivateKey) keys.getPrivate()).getPrivateExponent().toString();
		// The array is far larger than one 1024-bit RSA block, and the single set byte at 77777
		// makes a change in content show in the comparison.
		byte[] data = new byte[100000];
		data[77777] = 99;

		HybridSealedObject sealed = new HybridSealedObject(data, modulus, publicExponent);
		assertArrayEquals(data, (byte[]) sealed.getObject(modulus, privateExponent));

		RSAPrivateKey other = (RSAPrivateKey) pair().getPrivate();
		try {
			sealed.getObject(other.getModulus().toString(), other.getPrivateExponent().toString());
			fail("opened with another key");
		} catch (IllegalStateException e) {
			// expected
		}
	}
}
