/*
 * Base class for one timer-driven frame. logicCall runs the subclass's frameProcess with the
 * current frame count, then updates the main layer array and renders it with g. The optional sub
 * layer array is updated and drawn with subg only when both setters have supplied them. While
 * timerstop is set, all of that is skipped, but logicCall still advances frameCount.
 */
package com.beltevan.core.logicboard;

import com.beltevan.core.g2d.GameGraphics;
import com.beltevan.core.g2d.layer.LayerArray;


public abstract class AbstractTimerMaster implements TimerMaster {
	
	protected LayerArray taskmanager;
	protected LayerArray subtaskmanager;
	protected int frameCount;
	protected GameGraphics g;
	protected GameGraphics subg;
	
	
	private boolean timerstop = false;
	
	
	public AbstractTimerMaster(GameGraphics _g, LayerArray _taskmanager) { 
		this.g = _g;
		this.taskmanager = _taskmanager;
	}
	
		
	public void setTaskmanager(LayerArray taskmanager) {
		this.taskmanager = taskmanager;
	}
		
	public void setSubGraphics(GameGraphics g) {
		this.subg = g;
	}
	
	public void setSubTaskmanager(LayerArray subtaskmanager){
		this.subtaskmanager = subtaskmanager;
	}
	
	
	public boolean isTimerstop() {
		return timerstop;
	}
	
	public void setTimerstop(boolean timerstop) {
		this.timerstop = timerstop;
	}
	

	protected abstract void frameProcess(int frameCount);

	
	private final void frameLogic(){
		if(timerstop==false){
			frameProcess(frameCount);
			
			
			taskmanager.update();
			g.render(taskmanager);
			
			if(subg != null && subtaskmanager != null){
				subtaskmanager.update();
				subg.render(subtaskmanager);
			}
		}
	}
	
		
	public final void logicCall() {
		frameLogic();
		frameCount++;
	}
	
	/**
	 * Does nothing here; a subclass can override it to run logic-only catch-up frames.
	 */
	public void logicCallNoView() {
	}
}
