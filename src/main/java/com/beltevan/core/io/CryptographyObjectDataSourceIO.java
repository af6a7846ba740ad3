/*
 * Saves and restores one serializable object through a file. The file's first 16 bytes are a fresh
 * random IV, and the rest is the object stream encrypted with AES in CBC mode under a fixed key
 * held in the class. The two static methods share only these constants. readIn must read the IV
 * back before it can set up the decrypting cipher. writeOut reports its own failures, while readIn
 * turns every failure into an IOException for its caller.
 */
package com.beltevan.core.io;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * オブジェクトを暗号化してファイルに読み書きします。
 * <br />
 * ファイルは作業ディレクトリからの相対パスで、中身はIV（16バイト）と、
 * シリアライズしたオブジェクトをAESで暗号化したものです。
 */
public class CryptographyObjectDataSourceIO {

	private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
	private static final int IV_LENGTH = 16;
	/**
	 * The key is 16 bytes, which gives AES-128. Both methods use this same key, so changing it
	 * leaves files written earlier unreadable by readIn.
	 */
	private static final SecretKeySpec KEY = new SecretKeySpec(new byte[] {
			0x62, 0x5E, 0x64, 0x7C, 0x1E, 0x24, 0x7C, 0x35,
			0x7a, 0x1E, 0x0F, 0x0F, 0x51, 0x2e, 0x1C, 0x21 }, "AES");

	/**
	 * Only the static methods are meant to be used, so no instance is created.
	 */
	private CryptographyObjectDataSourceIO() {}

	/**
	 * オブジェクトを暗号化して書き出します。失敗した場合はスタックトレースを出します。
	 */
	public static void writeOut(Object obj, String filename) {
		byte[] iv = new byte[IV_LENGTH];
		// A new IV is made for every write. It is stored in clear because decryption needs it.
		new SecureRandom().nextBytes(iv);
		try (OutputStream fos = new BufferedOutputStream(new FileOutputStream(new File(filename)))) {
			// The IV is written before the cipher stream wraps fos, so it stays unencrypted at the
			// head of the file.
			fos.write(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, KEY, new IvParameterSpec(iv));
			ObjectOutputStream oos = new ObjectOutputStream(new CipherOutputStream(fos, cipher));
			oos.writeObject(obj);
			// Closing the object stream closes the CipherOutputStream, which writes the final
			// padded block. Without this close, the file would end short of a whole block.
			oos.close();
		} catch (IOException e) {
			// Failures are only printed, so the caller isn't told and the file may be left partly
			// written.
			e.printStackTrace();
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 暗号化されたオブジェクトを読み込みます。
	 * @throws FileNotFoundException ファイルが存在しない場合
	 * @throws IOException 読み込み・復号に失敗した場合
	 */
	public static Object readIn(String filename) throws FileNotFoundException, IOException {
		try (InputStream fis = new BufferedInputStream(new FileInputStream(new File(filename)))) {
			// On a file shorter than 16 bytes, readNBytes returns fewer bytes. cipher.init then
			// rejects the IV with a GeneralSecurityException, which is wrapped below.
			byte[] iv = fis.readNBytes(IV_LENGTH);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, KEY, new IvParameterSpec(iv));
			ObjectInputStream ois = new ObjectInputStream(new CipherInputStream(fis, cipher));
			// The object is returned from inside the try, so the file is closed right after it has
			// been read.
			return ois.readObject();
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		} catch (RuntimeException e) {
			// Wrapping runtime failures too means callers only ever see an IOException from this
			// method.
			throw new IOException(e);
		}
	}
}
