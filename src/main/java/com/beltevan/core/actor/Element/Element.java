/*
 * Steps a frame counter through a pattern. Each update stops once the pattern has ended, unless
 * the pattern loops, in which case the counter restarts at 0. It then runs the subclass check and
 * advances one frame.
 */
package com.beltevan.core.actor.Element;

public abstract class Element<E> {

	protected ElementPattern<E> pattern;
	protected int frameCount;

	{
		pattern = new ListedElementPattern<E>(); // デフォルトは何もしない指定のはず
	}

	public void reset() {
		frameCount = 0;
	}

	public void set(ElementPattern<E> pattern) {
		if (pattern == null) {
			throw new NullPointerException("nullを入れないでください");
		}
		this.pattern = pattern;
		reset();
	}

	public void update() {
		boolean end = pattern.isEnd(frameCount);
		boolean roop = pattern.canRoop();

		if (end && !roop) {
			return;
		}
		if (end && roop) {
			reset();
		}

		check();
		frameCount++;
	}

	protected abstract void check();
}
