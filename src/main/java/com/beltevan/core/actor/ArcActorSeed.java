package com.beltevan.core.actor;

/* ArcActorSeedのjava doc*//**
 * ArcActorの情報を格納するためのクラスです。
 * <br>
 *
 */
public class ArcActorSeed {

	private final int width;
	private final int height;
	private final int startAngle;
	private final int arcAngle;
	private final boolean fill;

	/**
	 * Package-private constructor, so only classes in this package can create seeds.
	 */
	ArcActorSeed(int width, int height, int startAngle, int arcAngle, boolean fill) {
		this.width=width;
		this.height=height;
		this.startAngle=startAngle;
		this.arcAngle=arcAngle;
		this.fill=fill;
	} /// end of ArcActorSeed

	public int getArcAngle() {
		return arcAngle;
	} /// end of getArcAngle

	public boolean isFill() {
		return fill;
	} /// end of isFill

	public int getHeight() {
		return height;
	} /// end of getHeight

	public int getStartAngle() {
		return startAngle;
	} /// end of getStartAngle

	public int getWidth() {
		return width;
	} /// end of getWidth



}/* end of class ArcActorSeed*/
