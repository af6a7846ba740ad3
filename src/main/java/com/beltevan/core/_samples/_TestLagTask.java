/*
 * A numbered LagTaskUser that owns a LagTask with events "1st", "2nd" and "3rd" at 200, 500 and
 * 1000. Each timer call counts and prints the frame and updates that task until isEnd reports
 * true. invoke maps each id to a method that prints this task's number.
 */
package com.beltevan.core._samples;

import com.beltevan.core.logicboard.TimerMaster;
import com.beltevan.core.util.LagEvent;
import com.beltevan.core.util.LagMaker;
import com.beltevan.core.util.LagTask;
import com.beltevan.core.util.LagTaskUser;

public class _TestLagTask implements TimerMaster, LagTaskUser {

	public static void main(String[] args) {
		
	}
		
	private LagMaker lm;
	private LagTask lagtask;
	private int frameCounter;
    private int number;
    
	public _TestLagTask(int number_, LagMaker lm_) {
		lm = lm_;
		number = number_;
		LagEvent[] events = {new LagEvent(200,"1st"),new LagEvent(500,"2nd"),new LagEvent(1000,"3rd")};
		lagtask = new LagTask(this,events);
	}
	
	@Override
	public void logicCall() {
		frameCounter += 1;
		System.out.println("FrameCount = " + frameCounter);
		// Skips the update once the task reports its end.
		if(lagtask.isEnd() == false) lagtask.update();
	}
	
	@Override
	public void logicCallNoView() {}

	@Override
	public void invoke(String methodID) {
		// Ids are compared with equals, so an unknown id calls nothing and a null id throws.
		if(methodID.equals("1st")) first();
		if(methodID.equals("2nd")) second();
		if(methodID.equals("3rd")) third();
		
	}
	
	public void first() {
		System.out.println("LagTask" + number + "号の一つ目の処理呼び出し");
	}
	
    public void second() {
    	System.out.println("LagTask" + number + "号二つ目の処理呼び出し");
	}
    
    public void third() {
    	System.out.println("LagTask" + number + "号三つ目の処理よびだし");
    }
}
