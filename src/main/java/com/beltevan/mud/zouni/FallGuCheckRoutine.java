/*
 * Draws a random ingredient kind by placing a uniform value in [0, 1000) into cumulative bands.
 */
package com.beltevan.mud.zouni;

public class FallGuCheckRoutine {


	public static GuType GuCheck(){
		// The band widths give MOCHI 40%, KUSA 20%, TORI 10%, BUTA 7%, KONNYAKU 8%, NARUTO 5%,
		// SHIITAKE 8% and ISE_EBI 2%.
		double number = Math.random() * 1000;
		if( number < 400){
			return GuType.MOCHI;
		}
		if( number < 600){
			return GuType.KUSA;
		}
		if( number < 700){
			return GuType.TORI;
		}
		if( number < 770){
			return GuType.BUTA;
		}
		if( number < 850){
			return GuType.KONNYAKU;
		}
		if( number < 900){
			return GuType.NARUTO;
		}
		if( number < 980){
			return GuType.SHIITAKE;
		}
		if( number < 1000){
			return GuType.ISE_EBI;
		}
		//very unlikely
		return GuType.MOCHI;

	}
}
