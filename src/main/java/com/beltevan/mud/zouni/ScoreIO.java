/*
 * Stores one high score under the key "score" through the encrypted object reader and writer. A
 * missing file or a read failure counts as a high score of 0.
 */
package com.beltevan.mud.zouni;

import com.beltevan.core.io.CryptographyObjectDataSourceIO;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ScoreIO {
	public static int getHighScore(){
		Integer i = 0;
		try {
			// Stored data that is not an Integer throws ClassCastException, which these catches do
			// not handle.
			i = (Integer) CryptographyObjectDataSourceIO.readIn("score");
		} catch (FileNotFoundException e) {
			return 0;
		} catch (IOException e) {
			return 0;
		}
		return i;
	}
	
	public static void saveScore(int highScore){
		CryptographyObjectDataSourceIO.writeOut(Integer.valueOf(highScore), "score");
	}
}
