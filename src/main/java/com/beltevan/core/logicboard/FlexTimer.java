/*
 * Runs a fixed-rate game loop on its own thread. Each pass polls the pad, calls the master's
 * logicCall, then sleeps for the rest of the period, less the previous pass's oversleep. Late
 * frames and view rates below 1 build up excess, which is repaid by at most five logicCallNoView
 * calls per pass. All settings and the frame count are static.
 */
package com.beltevan.core.logicboard;

import com.beltevan.core.gamepad.KeyChecker;

public class FlexTimer implements Runnable{

	private static final int MAX_FRAME_SKIPS = 5;
	private static final long MAX_SKIP_NANOSEC = 100000000L;


	
	private static volatile TimerMaster master;
	
	public static final int FRAME_RATE=60;
	private static float speedRate = 1f;
	private static float viewRate = 1f;
	private static int frameCount = 0;
	private static KeyChecker pad = null;
	
	

	

	

	private boolean systemstop = false;
	
	
	private FlexTimer(TimerMaster master, float _viewRate){
		FlexTimer.master = master;
		setViewRate(_viewRate);
	}
	
	
	private void roop(){
		long beforeTime = 0;
		long afterTime = 0;
		long timeDiff = 0;
		long sleepTime = 0;
		long overSleepTime = 0;

		long excess = 0;

        beforeTime = System.nanoTime();
		
		while(!systemstop) {
			if(pad != null) pad.poll();
			
			master.logicCall();
			frameCount++;
			afterTime = System.nanoTime();
			timeDiff = afterTime - beforeTime;	
			// Subtracting last pass's oversleep keeps the average rate on target; a result of zero
			// or less means the frame ran late.
			sleepTime = (period() - timeDiff) - overSleepTime;

			if (sleepTime > 0) {
				try {
					Thread.sleep(sleepTime / 1000000L);
				}
				catch(InterruptedException ex){}
				overSleepTime = (System.nanoTime() - afterTime) - sleepTime;
			}
			else {
				excess -= sleepTime;
				overSleepTime = 0L;
			}
			
			beforeTime = System.nanoTime();
			
			// run logic-only frames to catch up on time not spent drawing
			int skips = 0;
			// With viewRate 0.5 the period is 1e9/30 ≈ 33,333,333 ns, and each pass adds about one
			// period here. From the second pass on, roughly one logic-only frame therefore follows
			// each drawn one, which keeps logic near 60 calls per second.
			excess += ((period() * (1.0f/viewRate - 1.0f)));
			while( (excess > (period()) ) &&
			       (skips < MAX_FRAME_SKIPS) ) {
				excess -= period();
				master.logicCallNoView();
				skips++;
			}
			
			if ( excess > MAX_SKIP_NANOSEC ) {
				excess = MAX_SKIP_NANOSEC;
			}
		}
	}

	private long period() {
		return (long) (1000000000L / (FRAME_RATE * speedRate * viewRate) );
	}
	

	
	public static void timerStart(TimerMaster master, float _viewRate){
		Thread th = new Thread(new FlexTimer(master, _viewRate));
	    th.start();
	}
	
	public static void setMaster(TimerMaster master){
		FlexTimer.master = master;
	}
	

	public void run(){
		roop();
	}
	
	
	public static void setPad(KeyChecker pad) {
		FlexTimer.pad = pad;
	}
	
	
	// rates up to 1 reduce drawn frames, larger rates speed up the game
	private static void setViewRate(float _viewRate){
		if(_viewRate <= 1.0f) FlexTimer.viewRate = _viewRate;
		else FlexTimer.speedRate = _viewRate;
	}
	
	
	public static int getFrameCount(){
		return frameCount;
	}
	
	public static void setSpeed(boolean onoff){
		// Fast mode sets speedRate to 3, replacing any speedRate set from a view rate above 1;
		// turning it off resets it to 1.
		if(onoff) speedRate = 3f;
		if (onoff == false) speedRate = 1f;
	}
	
}
