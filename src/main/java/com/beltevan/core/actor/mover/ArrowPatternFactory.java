/*
 * Builds patterns that carry a point from a start to a target over a fixed number of frames. The
 * motion is constant speed, slowing to rest, or speeding up from rest. Each factory method takes
 * the offset (target minus start), derives a per-frame initial rate and acceleration from it, and
 * hands them to the nested ArrowPattern. ArrowPattern turns the ideal position v0·n + a·n²/2 into
 * whole-pixel steps, one per findMov call, keeping a running total so the error never reaches a
 * full pixel. The steps assume counters arrive as 0, 1, 2 … on a single instance.
 */
package com.beltevan.core.actor.mover;

import java.awt.Point;

/**
 * {@link Point} の移動パターンを各種生成するFactory。
 *
 */
public class ArrowPatternFactory {


	/**
	 * コンストラクタはNG。
	 */
	private ArrowPatternFactory() {};

	/**
	 * 常に等速移動を行う{@link MoverPattern}の具現クラスを生成します。
	 * @param targetLoc 目標地点
	 * @param crrlocation 開始地点
	 * @param frameLength 到達までの時間
	 * @return 目標地点{@link Point}へ等速で移動するように設定された{@link MoverPattern}
	 */
	public static MoverPattern makeUniformPattern(Point targetLoc, Point crrlocation, int frameLength) {
		// The offset is the whole distance to cover. With two Points it is an integer, so the last
		// frame, which returns it verbatim, lands exactly on the target.
		PointDouble vector = new PointDouble(targetLoc.x - crrlocation.x, targetLoc.y - crrlocation.y);
		// Constant speed is the offset divided by the frame count: (-100,-100) over 20 frames
		// gives -5 per frame. With a frameLength of 0 or less, findMov returns null from frame 0,
		// so no step is produced.
		double initialRate_x = vector.x / frameLength;
		double initialRate_y = vector.y / frameLength;
		return new ArrowPattern(vector,
								frameLength,
								initialRate_x,
								initialRate_y,
								0.0,
								0.0);
	}

	/**
	 * 設定時は速い速度で開始し、徐々に減速し、
	 * 到達時点で0になる等加速度移動を行う{@link MoverPattern}の具現クラスを生成します。
	 * @param targetLoc 目標地点
	 * @param crrlocation 開始地点
	 * @param frameLength 到達までの時間
	 * @return 目標地点{@link Point}へ減速しつつ移動するように設定された{@link MoverPattern}
	 */
	public static MoverPattern makeDecelerationPattern(Point targetLoc,
														Point crrlocation,
														int frameLength) {
		PointDouble vector = new PointDouble(targetLoc.x - crrlocation.x, targetLoc.y - crrlocation.y);
		// With v0 = 2d/T and a = -2d/T², the displacement at frame T is 2d - d = d and the speed
		// v0 + aT is 0, so the motion ends on the target at rest.
		double initialRate_x = 2.0 * vector.x / frameLength;
		double initialRate_y = 2.0 * vector.y / frameLength;
		// For example, d = -100 and T = 20 give v0 = -10 and a = +0.5.
		double acceleration_x = - 2.0 * vector.x / (frameLength * frameLength);
		double acceleration_y = - 2.0 * vector.y / (frameLength * frameLength);
		return new ArrowPattern(vector,
								frameLength,
								initialRate_x,
								initialRate_y,
								acceleration_x,
								acceleration_y);
	}

	/**
	 * 設定時は遅い速度で開始し、徐々に加速し、到達する頃に最大の速度となる{@link MoverPattern}の具現クラスを生成します。
	 * @param targetLoc 目標地点
	 * @param crrlocation 開始地点
	 * @param frameLength 到達までの時間
	 * @return 目標地点{@link Point}へ加速しつつ移動するように設定された{@link MoverPattern}
	 */
	public static MoverPattern makeAccelerationPattern(Point targetLoc,
														Point crrlocation,
														int frameLength) {
		PointDouble vector = new PointDouble(targetLoc.x - crrlocation.x, targetLoc.y - crrlocation.y);
		// Starting from rest, a = 2d/T² gives a displacement of aT²/2 = d at frame T, and the
		// speed peaks at 2d/T at the end.
		double acceleration_x = 2.0 * vector.x / (frameLength * frameLength);
		double acceleration_y = 2.0 * vector.y / (frameLength * frameLength);
		return new ArrowPattern(vector,
								frameLength,
								0.0,
								0.0,
								acceleration_x,
								acceleration_y);
	}

	/**
	 * 常に等速移動を行う{@link MoverPattern}の具現クラスを生成します。
	 * @param targetLoc 目標地点
	 * @param crrlocation 開始地点
	 * @param frameLength 到達までの時間
	 * @return 目標地点{@link PointDouble}へ等速で移動するように設定された{@link MoverPattern}
	 */
	public static MoverPattern makeUniformPattern(PointDouble targetLoc, PointDouble crrlocation, int frameLength) {
		// Same derivation as the Point overload, with start and target kept in double precision.
		PointDouble vector = new PointDouble(targetLoc.x - crrlocation.x, targetLoc.y - crrlocation.y);
		double initialRate_x = vector.x / frameLength;
		double initialRate_y = vector.y / frameLength;
		return new ArrowPattern(vector,
								frameLength,
								initialRate_x,
								initialRate_y,
								0.0,
								0.0);
	}

	/**
	 * 常に等速移動を行う{@link MoverPattern}の具現クラスを生成します。
	 * @param targetLoc 目標地点
	 * @param crrlocation 開始地点
	 * @param frameLength 到達までの時間
	 * @return 目標地点{@link Point}へ等速で移動するように設定された{@link MoverPattern}
	 */
	public static MoverPattern makeUniformPattern(Point targetLoc, PointDouble crrlocation, int frameLength) {
		// With a fractional start the offset may carry a fraction. Steps stay whole pixels, so a
		// fractional remainder is truncated even on the last frame.
		PointDouble vector = new PointDouble(targetLoc.x - crrlocation.x, targetLoc.y - crrlocation.y);
		double initialRate_x = vector.x / frameLength;
		double initialRate_y = vector.y / frameLength;
		return new ArrowPattern(vector,
								frameLength,
								initialRate_x,
								initialRate_y,
								0.0,
								0.0);
	}

	/**
	 * 設定時は速い速度で開始し、徐々に減速し、
	 * 到達時点で0になる等加速度移動を行う{@link MoverPattern}の具現クラスを生成します。
	 * @param targetLoc 目標地点
	 * @param crrlocation 開始地点
	 * @param frameLength 到達までの時間
	 * @return 目標地点{@link PointDouble}へ減速しつつ移動するように設定された{@link MoverPattern}
	 */
	public static MoverPattern makeDecelerationPattern(PointDouble targetLoc,
														PointDouble crrlocation,
														int frameLength) {
		PointDouble vector = new PointDouble(targetLoc.x - crrlocation.x, targetLoc.y - crrlocation.y);
		double initialRate_x = 2.0 * vector.x / frameLength;
		double initialRate_y = 2.0 * vector.y / frameLength;
		double acceleration_x = - 2.0 * vector.x / (frameLength * frameLength);
		double acceleration_y = - 2.0 * vector.y / (frameLength * frameLength);
		return new ArrowPattern(vector,
								frameLength,
								initialRate_x,
								initialRate_y,
								acceleration_x,
								acceleration_y);
	}

	/**
	 * 設定時は速い速度で開始し、徐々に減速し、
	 * 到達時点で0になる等加速度移動を行う{@link MoverPattern}の具現クラスを生成します。
	 * @param targetLoc 目標地点
	 * @param crrlocation 開始地点
	 * @param frameLength 到達までの時間
	 * @return 目標地点{@link Point}へ減速しつつ移動するように設定された{@link MoverPattern}
	 */
	public static MoverPattern makeDecelerationPattern(Point targetLoc,
														PointDouble crrlocation,
														int frameLength) {
		PointDouble vector = new PointDouble(targetLoc.x - crrlocation.x, targetLoc.y - crrlocation.y);
		double initialRate_x = 2.0 * vector.x / frameLength;
		double initialRate_y = 2.0 * vector.y / frameLength;
		double acceleration_x = - 2.0 * vector.x / (frameLength * frameLength);
		double acceleration_y = - 2.0 * vector.y / (frameLength * frameLength);
		return new ArrowPattern(vector,
								frameLength,
								initialRate_x,
								initialRate_y,
								acceleration_x,
								acceleration_y);
	}

	/**
	 * 設定時は遅い速度で開始し、徐々に加速し、到達する頃に最大の速度となる{@link MoverPattern}の具現クラスを生成します。
	 * @param targetLoc 目標地点
	 * @param crrlocation 開始地点
	 * @param frameLength 到達までの時間
	 * @return 目標地点{@link Point}へ加速しつつ移動するように設定された{@link MoverPattern}
	 */
	public static MoverPattern makeAccelerationPattern(Point targetLoc,
														PointDouble crrlocation,
														int frameLength) {
		// Same coefficients as the Point/Point acceleration overload; only the start type differs.
		PointDouble vector = new PointDouble(targetLoc.x - crrlocation.x, targetLoc.y - crrlocation.y);
		double acceleration_x = 2.0 * vector.x / (frameLength * frameLength);
		double acceleration_y = 2.0 * vector.y / (frameLength * frameLength);
		return new ArrowPattern(vector,
								frameLength,
								0.0,
								0.0,
								acceleration_x,
								acceleration_y);
	}

	/**
	 * Holds one precomputed trajectory plus the pixels already handed out, so each instance
	 * follows a single pass from frame 0.
	 */
	private static class ArrowPattern implements MoverPattern {

		/**
		 * Full offset; used as the exact position on the final frame instead of the formula.
		 */
		protected PointDouble vector;
		protected int endFrameLength;
		protected double initialRate_x;
		protected double initialRate_y;
		protected double acceleration_x;
		protected double acceleration_y;
		/**
		 * Sum of all whole-pixel steps returned so far. Each new step is the truncated gap between
		 * the ideal position and this total.
		 */
		protected int totalMoveX;
		protected int totalMoveY;

		private ArrowPattern(PointDouble vector,
							int endFrameLength,
							double initialRate_x,
							double initialRate_y,
							double acceleration_x,
							double acceleration_y) {
			this.vector = vector;
			this.endFrameLength = endFrameLength;
			this.initialRate_x = initialRate_x;
			this.initialRate_y = initialRate_y;
			this.acceleration_x = acceleration_x;
			this.acceleration_y = acceleration_y;
		}


		/**
		 * 自分のフレームカウンタに対応した{@link PointDouble}を返します。
		 */
		public PointDouble findMov(int frameCounter) {
			// Only frames 0 through endFrameLength-1 produce steps. After that null is returned,
			// which Mover.findMove turns into a zero move.
			if (frameCounter > endFrameLength -1) return null;

			double mustMoveX = getMustMovedX(frameCounter);
			double mustMoveY = getMustMovedY(frameCounter);
			// Take decelerating from (100,100) to (0,0) over 20 frames. At frame 0 the ideal is
			// -9.75, giving a step of -9 and a total of -9. At frame 1 the ideal is -19, giving
			// -10. At frame 2 the gap is -8.75, giving -8. The cast truncates toward zero, and a
			// later step picks up the leftover fraction.
			int moveX = (int)(mustMoveX - totalMoveX);
			int moveY = (int)(mustMoveY - totalMoveY);
			// Totals advance before returning, so a second call with the same counter sees a gap
			// under one pixel and yields a step of 0.
			totalMoveX += moveX;
			totalMoveY += moveY;
			return new PointDouble(moveX, moveY);
		}

		/**
		 * 自分のフレームカウンタをもとに、加速度とフレームカウント、初速を考慮した、
		 * 「指定フレームカウントで実際に動いているべきX座標」を返します。
		 * @param frameCounter フレームカウンタ
		 * @return 指定フレーム時で、実際に動いているべきX座標
		 */
		protected double getMustMovedX(int frameCounter) {
			// The last frame returns the stored offset rather than the formula, so floating-point
			// error in the polynomial cannot leave the point short of the target.
			if (frameCounter == endFrameLength - 1) {
				return vector.x;
			}
			// Position after frameCounter+1 frames. At -5 per frame, counter 0 gives -5 and
			// counter 19 gives -100.
			return initialRate_x * ( frameCounter + 1) + acceleration_x * ( frameCounter + 1) * ( frameCounter + 1) / 2.0;
		}

		/**
		 * 自分のフレームカウンタをもとに、加速度とフレームカウント、初速を考慮した、
		 * 「指定フレームカウントで実際に動いているべきY座標」を返します。
		 * @param frameCounter フレームカウンタ
		 * @return 指定フレーム時で、実際に動いているべきY座標
		 */
		protected double getMustMovedY(int frameCounter) {
			if (frameCounter == endFrameLength -1) {
				return vector.y;
			}

			return initialRate_y * ( frameCounter + 1) + acceleration_y * ( frameCounter + 1) * ( frameCounter + 1) / 2.0;
		}

	}

}
