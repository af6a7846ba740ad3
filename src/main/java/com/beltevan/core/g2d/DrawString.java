/*
 * Holds one piece of text to draw, with its position, color and font size. All are fixed at
 * construction and only read through getters.
 */
package com.beltevan.core.g2d;

import java.awt.Color;
import java.awt.Point;

public class DrawString{
	private String str;
	private Point point;
	private Color color;
	private float fontSize;
	public DrawString(String str,Point point,Color color,float fontSize) {
		this.str = str;
		this.point =point;
		this.color = color;
		this.fontSize = fontSize;
	}
	public Color getColor() {
		return color;
	}
	public Point getPoint() {
		return point;
	}
	public String getStr() {
		return str;
	}
	public float getFontSize() {
		return fontSize;
	}
}
