/*
 * Runs a demo of GraphicsCamera: main opens a GameFrame, loads three images into an ImageHolder,
 * builds a LayerArray and starts a FlexTimer that drives this object. The constructor places a
 * background, a movable image actor and three small rectangles, and gives the camera a
 * CameraPattern tied to one rectangle's location. Each frameProcess call applies arrow-key state
 * to the image actor, updates every actor, and once switches the camera to a pattern following
 * that actor. sendKey records key state that keyCheck reads on the next frame.
 */
package com.beltevan.core.g2d;

import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.actor.RectActor;
import com.beltevan.core.actor.mover.CameraPattern;
import com.beltevan.core.actor.mover.PointDouble;
import com.beltevan.core.actor.splite.SimpleSplite;
import com.beltevan.core.control.KeyInput;
import com.beltevan.core.control.KeyMaster;
import com.beltevan.core.g2d.io.ImageHolder;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.core.logicboard.AbstractTimerMaster;
import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.lib.LibMovingPattern;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

public class _TestGraphicsCamera extends AbstractTimerMaster implements KeyMaster{
	
	private ImageActor bg;
	private ImageActor focus;
	private RectActor focus2;
	private RectActor origin;
	private RectActor focusCamera;
	private int time;
	
	
	public static void main(String[] args) {
	    GameFrame frame = new GameFrame(320, 240, 1.0d , true ,false );

		GraphicsCamera camera = new GraphicsCamera(frame);

	    ImageHolder holder = new ImageHolder();
	    
	    //BluePrint
    	holder.read("BG_RC_floor.png");
	    
	    //Actor
	    holder.read("quarternion.gif");
	    //Character
	    holder.read("fuguanko-4.gif");
	    	    
	    LayerArray taskmanager = new LayerArray(3,3,3,3,3,10);
	      
	    //test
	    {
		    _TestGraphicsCamera te = new _TestGraphicsCamera(camera, taskmanager);
		    frame.addKeyListener(new KeyInput(te));
	  	    FlexTimer.timerStart(te,1f);
	    }
	}
	
	public _TestGraphicsCamera(GraphicsCamera g , LayerArray taskmanager)
	{
	    super(g, taskmanager);

    	bg = new ImageActor(taskmanager, LayerType.BACKGROUND, 0);
    	bg.setLayerRate(100);
    	bg.set(new SimpleSplite("BG_RC_floor.png"));
   	    bg.setLocation(new Point(320,200));
	    
	    focus = new ImageActor(taskmanager, LayerType.ACTOR, 0);
	    focus.set(new SimpleSplite("quarternion.gif"));
	    focus.setLocation(new Point(160,120));
	    
	    focus2 = new RectActor(taskmanager, LayerType.ACTOR, 0, 5, 5, Color.WHITE , true);
	    focus2.setLocation(new Point(280,120));
	    
	    origin = new RectActor(taskmanager, LayerType.ACTOR, 0, 3, 3, Color.WHITE , true);
	    
	    // Both patterns track focus2's location with the same 100×40 dimension and differ only in
	    // their first point, 160,140 against 240,140; the first drives the camera, the second the
	    // focusCamera rectangle.
	    CameraPattern cameraptn1 = new CameraPattern( new PointDouble(160,140) , focus2.getLocation() , new Dimension(100,40));
	    CameraPattern cameraptn2 = new CameraPattern( new PointDouble(240,140) , focus2.getLocation() , new Dimension(100,40));
	    
	    focusCamera = new RectActor(taskmanager, LayerType.ACTOR, 0, 5, 5, Color.WHITE , false);
	    focusCamera.setLocation(new Point(160,120));
	    focusCamera.set(cameraptn2);

	    g.init();
	    g.set(cameraptn1);
	    g.setBackGroundSize(new Dimension(640,280));

	}
	
	
	

  @Override
 
  protected void frameProcess(int frameCount) {
	  		  
	  // time starts at 0 and rises by one at the end of each call, so this branch runs exactly
	  // once, on the 101st frame.
	  if(time == 100) {
	  	  // switch to a camera following focus, starting from the current camera location
	  	  PointDouble p = ((GraphicsCamera)g).getMover().getLocation();
	  	  CameraPattern camera3 = new CameraPattern( new PointDouble(160,140) , focus.getLocation() , new Dimension(100,40));
	  	  camera3.setCameraFocus(new PointDouble(p.x,p.y));
	  	  ((GraphicsCamera)g).set(camera3);
	  }
	  
	  // keyCheck runs before the updates, so a pattern set on focus this frame is already in place
	  // when focus.update runs.
	  keyCheck();
	  
	  bg.update();
	  focus.update();
	  
	  focus2.update();
	  origin.update();
	  
	  focusCamera.update();
	  
	  
	  time++;
	  
  }

  /**
   * Direction flags written by sendKey; sendkey turns true on the first key event and is never
   * reset.
   */
  private boolean up;
  private boolean right;
  private boolean left;
  private boolean down;
  private boolean sendkey;
  
  /**
   * Until any key event has arrived nothing happens. After that, each held direction sets a
   * pattern on focus every frame, checked in the order up, down, left, right, so with several held
   * the last set call comes from the latest of them in that order. With no key held, no call is
   * made and focus keeps its last pattern.
   */
  private void keyCheck() {
	  if(sendkey) {
		  if(up)focus.set(LibMovingPattern.get("up"));
		  if(down)focus.set(LibMovingPattern.get("down"));
		  if(left)focus.set(LibMovingPattern.get("left"));
		  if(right)focus.set(LibMovingPattern.get("right"));
	  }
  }
  
@Override
	public void endProc() {
	
	}

	/**
	 * A press sets and a release clears the matching flag; any other key leaves the flags
	 * unchanged but still turns sendkey on.
	 */
	@Override
	public void sendKey(Integer keyNumber, boolean keyPress) {
		
		// key numbers: 12 up, 13 right, 14 down, 15 left
			if(keyPress) {
		   		if( keyNumber == KeyInput.KEY_UP) {
		   			up = true;
		   		}
		   		if( keyNumber == KeyInput.KEY_RIGHT) {
		   			right = true;
		   		}
		   		if( keyNumber == KeyInput.KEY_DOWN) {
		   			down = true;
		   		}
		   		if( keyNumber == KeyInput.KEY_LEFT) {
		   			left = true;
		   		}
			}else {
		   		if( keyNumber == KeyInput.KEY_UP) {
		   			up = false;
		   		}
		   		if( keyNumber == KeyInput.KEY_RIGHT) {
		   			right = false;
		   		}
		   		if( keyNumber == KeyInput.KEY_DOWN) {
		   			down = false;
		   		}
		   		if( keyNumber == KeyInput.KEY_LEFT) {		   			
		   			left = false;
		   		}		   		
			}
			
			sendkey = true;

	}
	    
  

}
