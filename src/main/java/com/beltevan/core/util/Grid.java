/*
 * Tracks a position that wraps around within xmax columns and ymax rows, correcting a non-positive
 * maximum to 1 before each move.
 */
package com.beltevan.core.util;

public class Grid {

	public int x, y;
	public int xmax = 1, ymax = 1;
	
	 public Grid(int xmax, int ymax){
		this.xmax = xmax;
		this.ymax = ymax;
	}
	
	
	public void plusX(){
		checkmax();
		x++;
		x %= xmax;
	}
	
	public void minusX(){
		checkmax();
		// Adding xmax before the modulo keeps the result non-negative: with xmax 3, x 0 becomes 2.
		x--;
		x += xmax;
		x %= xmax;
	}
	
	public void plusY(){
		checkmax();
		y++;
		y %= ymax;
	}
	
	public void minusY(){
		checkmax();
		y--;
		y += ymax;
		y %= ymax;
	}
	
	private void checkmax(){
		//最大値が0以下の場合は最小の1に補正する。
		if(xmax <= 0)xmax = 1;
		if(ymax <= 0)ymax = 1;
	}
	
	
	
	
}
