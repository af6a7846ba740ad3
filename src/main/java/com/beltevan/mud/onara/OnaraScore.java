/*
 * Score record across rounds: the best score, the number of rounds played and their sum,
 * serializable so ScoreIO can store it.
 */
package com.beltevan.mud.onara;

import java.io.Serializable;

public class OnaraScore implements Serializable{

	private static final long serialVersionUID = -6083380948221119618L;
	private int highScore = 0;
	private int amount = 0;
	private int totalScore = 0;
	
	public OnaraScore(){

	}
	
	public void addScore(int score){
		// A score equal to the best leaves it unchanged, but every call still counts as a round.
		if(this.highScore < score) this.highScore = score; 
		this.amount++;
		this.totalScore += score;
	}

	public int getAmount() {
		return amount;
	}

	public int getHighScore() {
		return highScore;
	}

	public int getTotalScore() {
		return totalScore;
	}

	
}
