/*
 * Times a round trip of a one-megabyte array filled with 99 through HybridSealedObject, sealing it
 * and then opening it again. It prints one byte of the opened copy and the elapsed milliseconds.
 */
package com.beltevan.core.net.crypto;

import java.util.Arrays;

public class _HybridTest {

	public static void main(String[] args) {
		byte[] data = new byte[1000000];
		byte fill = 99;
		Arrays.fill(data, fill);
		
		long time = System.currentTimeMillis();
		

		HybridSealedObject sealed = new HybridSealedObject(data, "RSA_MODULUS_PLACEHOLDER", "RSA_PUBLIC_EXPONENT_PLACEHOLDER");
		
		byte[] opened = (byte[]) sealed.getObject("RSA_MODULUS_PLACEHOLDER", "RSA_PRIVATE_EXPONENT_PLACEHOLDER");
		System.out.println(opened[777777]);
		
		System.out.println(System.currentTimeMillis()-time);
		
	}

}
