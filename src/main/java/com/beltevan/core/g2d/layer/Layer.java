/*
 * Base class for one drawing layer that holds paintable tasks in a collection and paints all of
 * them with a single offset. A subclass chooses that offset from the focus point in
 * getTranslateInstance, and some subclasses scale it by moveRate as a percentage. Adding and
 * removing tasks go through the collection, and update() passes straight on to it.
 */
package com.beltevan.core.g2d.layer;

import com.beltevan.core.actor.mover.PointDouble;
import com.beltevan.core.g2d.Paintable;
import com.beltevan.core.util.TripleCollection;

import java.awt.Graphics2D;
import java.util.HashSet;

public abstract class Layer implements Paintable {
	protected LayerType type;
	protected int moveRate;
	protected TripleCollection<Paintable> set;

	/**
	 * Starts moveRate at 0, which makes the rate-based subclasses stay still until the rate is
	 * changed.
	 */
	public Layer(LayerType type) {
		this(type, 0);
	}

	public Layer(LayerType type, int moveRate) {
		this.set = new TripleCollection<Paintable>(new HashSet<Paintable>());
		this.type = type;
		this.moveRate = moveRate;
	}

	public void add(Paintable task) {
		this.set.add(task);
	}

	public boolean remove(Paintable task) {
		// Returns false for a task the layer does not hold, without calling the collection's
		// remove.
		if (this.set.contains(task))
			return this.set.remove(task);
		else
			return false;
	}

	@Override
	public void paint(Graphics2D g, PointDouble txty) {
		for (Paintable task : this.set)
			task.paint(g, txty);
	}

	public void update() {
		this.set.update();
	}

	public int size() {
		return this.set.size();
	}

	public LayerType getLayerType() {
		return this.type;
	}

	public int getMoveRate() {
		return this.moveRate;
	}

	public void setMoveRate(int moveRate) {
		this.moveRate = moveRate;
	}

	public abstract PointDouble getTranslateInstance( PointDouble focusLoc );

    /** レイヤーをクリアする **/
	public void clear()
	{
	    this. set. clear();
	}
}
