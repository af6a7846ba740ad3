package com.beltevan.core.net.crypto;

import java.util.Arrays;

public class _HybridTest {

	public static void main(String[] args) {
		byte[] objDate = new byte[1000000];
		byte bbb = 99;
		Arrays.fill(objDate, bbb);
		
		long time = System.currentTimeMillis();
		

		// Seals one million bytes with the public key, then opens them with the private key below
		// to time a round trip.
		HybridSealedObject tmp = new HybridSealedObject(objDate, "RSA_MODULUS_PLACEHOLDER", "RSA_PUBLIC_EXPONENT_PLACEHOLDER");
		
		byte[] abc = (byte[]) tmp.getObject("RSA_MODULUS_PLACEHOLDER", "RSA_PRIVATE_EXPONENT_PLACEHOLDER");
		// Prints one byte from the middle; it should be 99 if the round trip kept the data.
		System.out.println(abc[777777]);
		
		System.out.println(System.currentTimeMillis()-time);
		
	}

}
