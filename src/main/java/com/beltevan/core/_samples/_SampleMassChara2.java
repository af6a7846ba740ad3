/*
 * On its 100th frameTask call, an instance creates one child, counted in static kazu, and forwards
 * every later call to it.
 */
package com.beltevan.core._samples;

public class _SampleMassChara2 {

	_SampleMassChara2 smc2;
	
	static int kazu;
	
	int count;
	
	public void frameTask() {
		
		count += 1;
		if (count==100) {
			smc2 = new _SampleMassChara2();
			kazu += 1;
		}
		
		if (count > 100) {
			smc2.frameTask();
		}
	}
}
