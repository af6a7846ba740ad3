/*
 * Element whose check passes each frame's alpha from the pattern to its master, skipping frames
 * where the pattern yields null.
 */
package com.beltevan.core.actor.alpha;

import com.beltevan.core.actor.Element.Element;

public class Alpha extends Element<Float> {

	private AlphaMaster master;
	
	public Alpha(AlphaMaster master) {
		this.master = master;
	}
	
	@Override
	protected void check() {
		Float alpha = pattern.updateAndFind(frameCount);
		if (alpha == null) {
			return;
		}

		master.sendAlpha(alpha);
	}
}
