/*
 * Collects the most recent mouse event reported through the send methods into one shared
 * MouseEventInfo and delivers it on the next update call. Each send method overwrites the stored
 * type and location, so only the latest of these reaches the clickables. Update gives the info to
 * every registered clickable and gathers those reporting the pointer over the event location. The
 * one with the largest priority among them then gets a second, highest-priority notice, and the
 * info is replaced with a fresh object.
 */
package com.beltevan.core.control;

import com.beltevan.core.util.TripleCollection;

import java.awt.Point;
import java.util.LinkedList;
import java.util.List;

public class MouseManager implements MouseEventMaster, ClickableList{

	/**
	 * Registered targets, changed through addClickable and removeClickable and walked in order on
	 * each dispatch.
	 */
	private TripleCollection<ClickableObject> crickableList = new TripleCollection<ClickableObject>(new LinkedList<ClickableObject>());
	private MouseEventInfo mouseInfo = new MouseEventInfo();
	/**
	 * Scratch list of the clickables under the pointer, filled during one dispatch and cleared
	 * right after it.
	 */
	private LinkedList<Clickable> overrideCrickables = new LinkedList<Clickable>();
	
	@Override
	public void addClickable(ClickableObject crickable) {
		crickableList.add(crickable);
	}

	@Override
	public void removeClickable(ClickableObject crickable) {
		crickableList.remove(crickable);
	}
	
	@Override
	public void sendClick(int btncode, int clickCount,Point point) {
		mouseInfo.setEventType(MouseEventType.CLICK);
		// Only a click sets the click count, so other event types keep whatever count the current
		// info object already holds.
		mouseInfo.setClickCount(clickCount);
		mouseInfo.setLoc(point);
	}

	@Override
	public void sendPress(int btncode,Point point) {
		mouseInfo.setEventType(MouseEventType.PRESS);
		mouseInfo.setLoc(point);
	}

	@Override
	public void sendRelease(int btncode,Point point) {
		mouseInfo.setEventType(MouseEventType.RELEASE);
		mouseInfo.setLoc(point);
	}

	@Override
	public void sendEnter(Point point) {
		mouseInfo.setEventType(MouseEventType.ENTER);
		mouseInfo.setLoc(point);
	}

	@Override
	public void sendExit(Point point) {
		mouseInfo.setEventType(MouseEventType.EXIT);
		mouseInfo.setLoc(point);
	}

	@Override
	public void sendDrag(Point point) {
		mouseInfo.setEventType(MouseEventType.DRAG);
		mouseInfo.setLoc(point);
	}

	@Override
	public void sendMove(Point point) {
		mouseInfo.setEventType(MouseEventType.MOVE);
		mouseInfo.setLoc(point);
	}

	@Override
	public void sendWheelMove(int wheelRotation,Point point) {
		mouseInfo.setEventType(MouseEventType.WHEEL_MOVE);
		mouseInfo.setLoc(point);
	}

	public void update(){
		// Skips dispatch when no event type is set, but the collection update below still runs
		// every call.
		if(mouseInfo.getEventType() != MouseEventType.NONE){
			for(ClickableObject crickable: crickableList){
				crickable.sendMouseEventInfo(mouseInfo);
				if( crickable.isMouseOver(mouseInfo.getLoc()) ){
					// Every clickable already received the general info above; this list only
					// selects the candidate for the extra notice.
					overrideCrickables.add(crickable);
				}
			}
			sendMouseEventToHighestPriorityClickable(overrideCrickables);

			//reset;
			mouseInfo = new MouseEventInfo();
			overrideCrickables.clear();
		}
		crickableList.update();
	}
	
	private void sendMouseEventToHighestPriorityClickable(List<Clickable> overrideCrickables){
		Clickable highestPriorityCrickable = null;
		for(Clickable crickable : overrideCrickables){
			// The strict comparison keeps the earliest of equal priorities: with priorities 2, 5,
			// 5 in list order, the first 5 wins.
			if(highestPriorityCrickable == null || crickable.getPriority() > highestPriorityCrickable.getPriority()){
				highestPriorityCrickable = crickable;
			}
		}
		// When nothing is under the pointer, no clickable gets the highest-priority notice.
		if(highestPriorityCrickable != null){
			highestPriorityCrickable.sendHighestPriorityMouseEventInfo(mouseInfo);
		}
	}

	

}
