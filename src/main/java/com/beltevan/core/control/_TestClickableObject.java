/*
 * Demo that opens a game frame, routes its mouse events through a MouseInput into a MouseManager,
 * and boots a timer loop showing seven actors, one of each shape kind. Each frame the manager
 * first dispatches any pending mouse info, then every dummy object updates its actor. Dragging a
 * dummy moves its actor with the pointer.
 */
package com.beltevan.core.control;

import com.beltevan.core.GameSystem;
import com.beltevan.core.actor.Actor;
import com.beltevan.core.actor.ActorMaster;
import com.beltevan.core.actor.ArcActor;
import com.beltevan.core.actor.ImageActor;
import com.beltevan.core.actor.LineActor;
import com.beltevan.core.actor.OvalActor;
import com.beltevan.core.actor.RectActor;
import com.beltevan.core.actor.RoundRectActor;
import com.beltevan.core.actor.StringActor;
import com.beltevan.core.actor.mover.PointDouble;
import com.beltevan.core.actor.splite.SimpleSplite;
import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.g2d.GameGraphics;
import com.beltevan.core.g2d.layer.LayerArray;
import com.beltevan.core.g2d.layer.LayerType;
import com.beltevan.core.logicboard.AbstractTimerMaster;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

public class _TestClickableObject extends AbstractTimerMaster{
	public static void main(String[] args){
		GameFrame frame = new GameFrame(320, 240, 1.0, true, false);
		MouseManager mManager = new MouseManager();
		MouseInput mInput = new MouseInput(mManager);
		// The same MouseInput is registered for button, motion and wheel events, so all of them
		// feed the one manager.
		frame.addMouseListener(mInput);
		frame.addMouseMotionListener(mInput);
		frame.addMouseWheelListener(mInput);
		GameGraphics g = new GameGraphics(frame);
		_TestClickableObject test = new _TestClickableObject(g, new LayerArray(), mManager);
		GameSystem.boot(frame, test, 1.0f);
	}

	private MouseManager mManager;
	/**
	 * Seven slots match the actor codes 0 to 6 in createActor, since the loop index is used as the
	 * code.
	 */
	private DummyCrickableObject[] crickableObjs = new DummyCrickableObject[7];
	
	public _TestClickableObject(GameGraphics g, LayerArray array, MouseManager _mManager){
		super(g, array);
		mManager = _mManager;
		for(int i = 0; i < crickableObjs.length; i++){
			// The inherited task manager is passed as the ActorMaster that owns each new actor.
			crickableObjs[i] = new DummyCrickableObject(taskmanager, i);
			mManager.addClickable(crickableObjs[i]);
		}
	}
	
	@Override
	protected void frameProcess(int frameCount){
		// Dispatch runs before the actors update, so a drag handled here moves the actor in the
		// same frame.
		mManager.update();
		for(DummyCrickableObject obj : crickableObjs){
			obj.update();
		}
	}
	
	private static class DummyCrickableObject extends ClickableObjectAdapter{
		/**
		 * Codes choosing which actor kind createActor builds.
		 */
		private static final int IMAGE=0;
		private static final int STRING=1;
		private static final int ARC=2;
		private static final int RECT=3;
		private static final int LINE=4;
		private static final int OVAL=5;
		private static final int ROUND_RECT=6;
		/**
		 * Shared counter read by every new object to take its id.
		 */
		private static int totalId = 0;
		/**
		 * The field initializer runs before the constructor body increments the counter, so the
		 * first object gets id 0, the second id 1, and so on.
		 */
		private int id = totalId;
		private Actor actor;

		DummyCrickableObject(ActorMaster master, int actCode){
			DummyCrickableObject.totalId++;
			actor = createActor(master, actCode);
			// Each object is offset by its id: the object with id 3 starts at (120, 90).
			actor.setLocation( new Point(40 * id, 30 * id) );
		}

		Actor createActor(ActorMaster master, int actCode){
			if(actCode == IMAGE){
				ImageActor imgActor = new ImageActor(master, LayerType.ACTOR, 0);
				imgActor.set(new SimpleSplite("quarternion.gif"));
				return imgActor;
			}else if(actCode == STRING){
				return new StringActor(master, LayerType.ACTOR, 0,"てすと");
			}else if(actCode == ARC){
				return new ArcActor(master, LayerType.ACTOR, 0, 32, 32, 30, 300, Color.RED, true);
			}else if(actCode == RECT){
				return new RectActor(master, LayerType.ACTOR, 0, 32, 32, Color.GREEN, true);
			}else if(actCode == LINE){
				return new LineActor(master, LayerType.ACTOR, 0,100, 120, 130, 120, Color.WHITE);
			}else if(actCode == OVAL){
				return new OvalActor(master, LayerType.ACTOR, 0, 32, 24, Color.CYAN, true);
			}else if(actCode == ROUND_RECT){
				return new RoundRectActor(master, LayerType.ACTOR, 0, 48, 48, 4, 4, Color.BLUE, true);
			}else{
				// Any code outside 0 to 6 ends object creation with this exception.
				throw new IllegalArgumentException("無効なアクターコード　→　" + actCode);
			}
		}

		void update(){
			actor.update();
		}

		@Override
		public PointDouble getLocation() {
			return actor.getLocation();
		}
		
		@Override
		public Dimension getArea() {
			return actor.getArea();
		}
		
		@Override
		public String toString(){
			return getClass().getName() + "@id=" + id;
		}
		
		@Override
		public void mouseClicked(MouseEventInfo info){
		}

		@Override
		public void mousePressed(MouseEventInfo info){
		}

		@Override
		public void mouseReleased(MouseEventInfo info){
		}
		
		@Override
		public void mouseDragged(MouseEventInfo info){
			// Places the actor at the pointer less the adapter's deltaX and deltaY: a pointer at
			// (100, 80) with deltas (10, 5) moves it to (90, 75).
			PointDouble loc = new PointDouble(info.getLoc().x - super.deltaX,info.getLoc().y - super.deltaY);
			actor.setLocation( loc );
		}

		@Override
		public int getPriority() {
			// Priority is the actor's layer number, so the manager sends its highest-priority
			// notice to the highest-layer actor under the pointer.
			return actor.getLayerNumber();
		}
	}
	
}
