package com.beltevan.core.g2d;

import static org.junit.Assert.assertEquals;

import com.beltevan.core.g2d.layer.LayerArray;

import org.junit.Test;

public class GraphicsCameraTest {

	@Test
	public void cameraFollowsTheArrowKeyActorUpToTheBackgroundEdge() {
		GraphicsCamera camera = new GraphicsCamera(new GameFrame(320, 240, 1.0, true, false));
		_TestGraphicsCamera sample = new _TestGraphicsCamera(camera, new LayerArray(3, 3, 3, 3, 3, 10));

		// first the camera brings the still target at x 280 into its scope (160 +- 100)
		for (int i = 0; i < 100; i++) sample.logicCall();
		// The scope ends at 260, so the target at 280 shifts the focus by 20 to -20.
		assertEquals(-20, camera.focusMoveLoc.x, 0);
		assertEquals(0, camera.focusMoveLoc.y, 0);

		// then it follows the actor at 160, moving right 7 a frame, once it leaves the scope
		sample.sendKey(13, true);
		for (int i = 0; i < 20; i++) sample.logicCall();
		// Twenty frames at 7 take the actor from 160 to 300, which is 40 past 260.
		assertEquals(-40, camera.focusMoveLoc.x, 0);
		for (int i = 0; i < 40; i++) sample.logicCall();
		// 640 wide background, 320 wide screen
		assertEquals(-160, camera.focusMoveLoc.x, 0);
		assertEquals(0, camera.focusMoveLoc.y, 0);
	}
}
