/*
 * Loads and saves the score record under the key score_o through the library's encrypted object
 * storage. A missing or unreadable record yields a fresh zeroed score.
 */
package com.beltevan.mud.onara;

import com.beltevan.core.io.CryptographyObjectDataSourceIO;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ScoreIO {

	public static OnaraScore getHighScore(){
		try{
			OnaraScore score = 
				(OnaraScore)CryptographyObjectDataSourceIO.readIn("score_o");
			return score;
		}
		catch (FileNotFoundException e) {
			// no saved score yet
		} catch (IOException e) {
			// unreadable score file: start fresh
		}
		return new OnaraScore();
	}
	
	public static void saveScore(OnaraScore highScore){
		CryptographyObjectDataSourceIO.writeOut(highScore, "score_o");
	}
}
