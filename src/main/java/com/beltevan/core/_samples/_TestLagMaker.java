/*
 * Stress-tests LagMaker. The constructor registers 6000 _TestLagTask users with random event
 * delays, plus this instance with fixed delays 250, 430 and 800. Each timer call counts and prints
 * the frame, then updates the maker. invoke dispatches the ids "1st", "2nd" and "3rd" to first,
 * second and third, and third clears the maker.
 */
package com.beltevan.core._samples;

import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.core.logicboard.TimerMaster;
import com.beltevan.core.util.LagEvent;
import com.beltevan.core.util.LagMaker;
import com.beltevan.core.util.LagTaskUser;

public class _TestLagMaker implements TimerMaster, LagTaskUser {

	public static void main(String[] args) {
		_TestLagMaker tlm = new _TestLagMaker();
		FlexTimer.timerStart(tlm, 1);
	}
		
	private LagMaker lm;
	private int frameCounter;
	private _TestLagTask cancelLT;
	
	public _TestLagMaker() {
		lm = new LagMaker();
		for(int i=0; i<6000; i++) {
			// Casting truncates, so the three delays fall in 0–199, 200–499 and 500–999. This
			// keeps "1st" before "2nd" before "3rd" for each task.
			LagEvent[] le = {new LagEvent((int)(Math.random()*200),"1st"),
							new LagEvent(200+(int)(Math.random()*300),"2nd"),
							new LagEvent((int)(500+Math.random()*500),"3rd")};
			_TestLagTask tlt = new _TestLagTask(i, lm);
			lm.lagMake(tlt, le);
		}
		LagEvent[] le4 = {new LagEvent(250,"1st"),
				new LagEvent(430,"2nd"),
				new LagEvent(800,"3rd")};
		lm.lagMake(this, le4);
	}
	
	@Override
	public void logicCall() {
		frameCounter++;
		System.out.println("FrameCount = " + frameCounter);
		lm.update();
	}
	
	@Override
	public void logicCallNoView() {}

	@Override
	public void invoke(String methodID) {
		if(methodID.equals("1st")) first();
		if(methodID.equals("2nd")) second();
		if(methodID.equals("3rd")) third();
		
	}
	
	public void first() {
		System.out.println("ClearLagTaskの一つ目の処理呼び出し");
	}
	
    public void second() {
    	System.out.println("ClearLagTaskの二つ目の処理呼び出し");
	}
    
    public void third() {
    	System.out.println("ClearLagTaskの三つ目の処理よびだし");
    	// Clears the maker from inside third.
    	lm.clear();
    }
}
