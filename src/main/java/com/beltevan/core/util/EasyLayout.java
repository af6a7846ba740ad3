/*
 * Provides a keyboard tool for placing actors by hand. On each frame every actor is updated and
 * the last key event is pushed into a ten-entry history. Key releases drive the tool. Z and X
 * cycle the selected actor, and C cycles the step size. V writes every actor's relative position
 * to loc.txt in the working directory, and the arrow keys move the selected actor by the current
 * step.
 */
package com.beltevan.core.util;

import com.beltevan.core.actor.Actor;
import com.beltevan.core.actor.LocationType;
import com.beltevan.core.actor.mover.PointDouble;
import com.beltevan.core.control.KeyInfo;
import com.beltevan.core.control.KeyInput;
import com.beltevan.core.control.KeyMaster;
import com.beltevan.core.g2d.GameGraphics;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.logicboard.AbstractTimerMaster;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class EasyLayout extends AbstractTimerMaster implements KeyMaster {
	
	private static final int HISTORY_SIZE = 10;
	/**
	 * Step sizes cycled by C; spfIndex picks one, starting at 1 pixel.
	 */
	private static final int[] SHIFTING_PIXEL_PER_FRAME = {1,5,10,20};
	
	private List<Actor> actors;
	private int actorIndex;
	private int spfIndex;
	private LinkedList<KeyInfo> history = new LinkedList<KeyInfo>();
	
	/**
	 * Written by sendKey and cleared by frameProcess; volatile makes the write visible if the two
	 * run on different threads.
	 */
	private volatile KeyInfo currentKeyInfo;
	
	public EasyLayout(GameGraphics g,LayerArray array,Actor[] actors){
		this(g,array,Arrays.asList(actors));
	}

	public EasyLayout(GameGraphics g,LayerArray array,List<Actor> actors){
		super(g,array);
		// Copying into an ArrayList lets addActor work even when the list came from the fixed-size
		// Arrays.asList.
		this.actors = new ArrayList<Actor>(actors);
	}
	
	@Override
	protected void frameProcess(int frameCount) {
		for(Actor actor:actors){
			actor.update();
		}
		
		//キー履歴に今回入力分のキー情報を追加。
		putKeyInfo(currentKeyInfo);
		// Reset here so that a frame with no key pushes null into the history.
		currentKeyInfo = null;
	}
	
	public void addActor(Actor actor){
		actors.add(actor);
	}
	
	private void next(){
		actorIndex++;
		actorIndex %= actors.size();
		System.out.println("Actor[" + (actorIndex+1) + "]に変更しました");
	}
	
	private void previous(){
		// Adding size-1 before the modulo steps back without going negative: with 3 actors, index
		// 0 becomes 2. An empty list makes the modulo throw ArithmeticException.
		actorIndex += actors.size()-1;
		actorIndex %= actors.size();
		System.out.println("Actor[" + (actorIndex+1) + "]に変更しました");
	}
	
	private void save(){
		String locstr = createLocString();
		writeOut(locstr);
	}
	
	private String createLocString(){
		StringBuilder sb = new StringBuilder();
		for(int i=0;i<actors.size();i++){
			PointDouble loc = actors.get(i).getLocation(LocationType.RELATIVE);
			// Produces one line per actor, numbered from 1, in the form Actor1:(x,y).
			sb.append("Actor" + (i+1) + ":(" + loc.x +","+ loc.y + ")");
			sb.append("\n");
		}
		return sb.toString();
	}
	
	private void writeOut(String str){
		BufferedWriter bwriter = null;
		try {
			// Opened with append set to false, so each save replaces the previous loc.txt.
			bwriter = new BufferedWriter(new FileWriter(new File(System.getProperty("user.dir"),"loc.txt"),false));
			bwriter.write(str);
			bwriter.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}finally{
			try {
				if(bwriter != null)bwriter.close();
			} catch (IOException e) {
				e.printStackTrace();
			}	
		}
	}
	
	private void translate(int x,int y){
		actors.get(actorIndex).translate(x, y);
	}

	@Override
	public void sendKey(Integer keyNumber, boolean keyPress) {
		
		try {
			// Only releases (keyPress false) trigger actions, so each press-and-release acts once.
			if(keyNumber == KeyInput.KEY_Z && keyPress == false){
				next();
			}else if(keyNumber == KeyInput.KEY_X && keyPress == false){
				previous();
			}else if(keyNumber == KeyInput.KEY_C && keyPress == false){
				changeSpf();
			}else if(keyNumber == KeyInput.KEY_V && keyPress == false){
				save();
			}else if(keyNumber == KeyInput.KEY_UP && keyPress == false){
				translate(0, -SHIFTING_PIXEL_PER_FRAME[spfIndex]);
			}else if(keyNumber == KeyInput.KEY_LEFT && keyPress == false){
				translate(-SHIFTING_PIXEL_PER_FRAME[spfIndex], 0);
			}else if(keyNumber == KeyInput.KEY_DOWN && keyPress == false){
				translate(0, SHIFTING_PIXEL_PER_FRAME[spfIndex]);
			}else if(keyNumber == KeyInput.KEY_RIGHT && keyPress == false){
				translate(SHIFTING_PIXEL_PER_FRAME[spfIndex], 0);
			}
		}finally{
			// The finally block records the key even when the action throws.
			currentKeyInfo = new KeyInfo(keyNumber, keyPress);
		}
	}
	
	private void changeSpf(){
		spfIndex++;
		spfIndex %= SHIFTING_PIXEL_PER_FRAME.length;
		System.out.println("移動量を" + SHIFTING_PIXEL_PER_FRAME[spfIndex] + "[pixel/frame]に変更しました");
	}
	
	private void putKeyInfo(KeyInfo keyInfo){
		// Keeps at most HISTORY_SIZE entries by dropping the oldest first.
		if(history.size() >= HISTORY_SIZE){
			history.removeFirst();
		}
		history.addLast(keyInfo);
	}
	
	@Override
	public void endProc() {
		System.out.println("End process...");
	}

}
