/*
 * Contract that PartsEffectEngine drives: update every tick, end to tear down, init to start.
 */
package com.beltevan.core.effect.parts;

public interface IF_EffectParts {
	public void update();
	public void init();
	public void end();
}
