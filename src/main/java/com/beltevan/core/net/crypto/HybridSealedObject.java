/*
 * Encrypts a serializable object for whoever holds a given RSA private key. The constructor makes
 * a one-time 128-bit AES key, seals the object with it, and encrypts the raw key bytes with the
 * RSA public key. getObject reverses these steps: it recovers the AES key with the private key,
 * then unseals the object. Only the two encrypted fields are serialized, so the AES key never
 * leaves the instance unencrypted. Key parts are decimal strings parsed by BigInteger, so a
 * non-numeric string throws NumberFormatException, which isn't wrapped.
 */
package com.beltevan.core.net.crypto;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SealedObject;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * オブジェクトを使い捨てのAES鍵で封印し、そのAES鍵をRSAの公開鍵で暗号化して保持します。
 * <br />
 * 鍵は法（modulus）と指数を10進数の文字列で渡します。
 */
public class HybridSealedObject implements Serializable {

	private static final long serialVersionUID = 1L;

	/** RSAで暗号化したAES鍵 */
	private byte[] sealedKey;
	/** AESで封印したオブジェクト */
	private SealedObject sealedObject;

	public HybridSealedObject(Serializable obj, String modulus, String publicExponent) {
		try {
			KeyGenerator generator = KeyGenerator.getInstance("AES");
			// A 128-bit key encodes to 16 bytes. PKCS#1 v1.5 padding adds 11 bytes, so the RSA
			// modulus must be at least 27 bytes long.
			generator.init(128);
			SecretKey secretKey = generator.generateKey();

			Cipher aes = Cipher.getInstance("AES");
			aes.init(Cipher.ENCRYPT_MODE, secretKey);
			// SealedObject serializes obj now, so changes made to obj after construction are not
			// in the sealed copy.
			sealedObject = new SealedObject(obj, aes);

			Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(new BigInteger(modulus), new BigInteger(publicExponent))));
			// Only the encoded AES key is encrypted with RSA, which keeps the RSA input a fixed 16
			// bytes whatever the size of the object.
			sealedKey = rsa.doFinal(secretKey.getEncoded());
		} catch (GeneralSecurityException e) {
			// Checked failures are rethrown unchecked, so the constructor declares no exceptions.
			throw new IllegalStateException(e);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 秘密鍵で封印を解いたオブジェクトを返します。
	 * @throws IllegalStateException 鍵が合わない場合
	 */
	public Object getObject(String modulus, String privateExponent) {
		try {
			Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			rsa.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(new RSAPrivateKeySpec(new BigInteger(modulus), new BigInteger(privateExponent))));
			// A private key that doesn't match the public one typically fails RSA's padding check
			// here. That GeneralSecurityException becomes an IllegalStateException.
			SecretKey secretKey = new SecretKeySpec(rsa.doFinal(sealedKey), "AES");
			// The SealedObject keeps the algorithm it was sealed with, so only the key needs to be
			// supplied.
			return sealedObject.getObject(secretKey);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
