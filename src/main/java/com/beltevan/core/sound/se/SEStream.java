/*
 * Streams one decoded sound to its own SourceDataLine on a dedicated thread. The constructor opens
 * the line. run copies the input in 2048-byte chunks until the input ends or end() clears the
 * playing flag, and between chunks applies gain and pan changes requested from other threads. It
 * then drains and closes the line and notifies the listener once. Fade state steps the gain at
 * fixed intervals, and a fade-out ends playback when its steps run out.
 */
package com.beltevan.core.sound.se;

import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

public class SEStream implements Runnable {

	String fileName;

	private AudioInputStream in = null;
	private SourceDataLine out = null;
	int EXTERNAL_BUFFER_SIZE = 2048; // 内部バッファ
	/**
	 * Volatile so that end() called from another thread is seen by the loop in run.
	 */
	private volatile boolean playing = true;	// 再生中かどうか

	private float gain = 0f;
	private float pan = 0f;

	/**
	 * Both flags start true, so the first pass of the loop applies the initial gain and pan.
	 */
	private boolean gainchange = true;
	private boolean panchange = true;

	private boolean fadeout = false;
	private boolean fadein = false;

	private float gainShrinkage;
	private long timeInterval;
	private long fadeStartTimeMillis;
	private int setGainTimes;
	private int maxSetGainTimes;

	private SEEndListener listener;

	/**
	 * If no line is available, out stays null and run() only reports the end.
	 */
	public SEStream(AudioInputStream ais, SEEndListener listener) {

		try {
			in = ais;
			AudioFormat af = in.getFormat();
			DataLine.Info info = new DataLine.Info(SourceDataLine.class, af);
			out = (SourceDataLine) AudioSystem.getLine(info);
			out.open();

		} catch (LineUnavailableException e) {
			e.printStackTrace();
		}

		this.listener = listener;

	}

	@Override
	public void run() {

		// ラインが取れなかった時は再生せず、終了だけ知らせる
		if (out == null) {
			listener.endSE(this);
			return;
		}

		out.start();

		int nBytesRead = 0;
		byte[] abData = new byte[EXTERNAL_BUFFER_SIZE];

		while (nBytesRead != -1 && playing) {

			if (gainchange) {

				// 音量を設定
				FloatControl con = (FloatControl) out.getControl(FloatControl.Type.MASTER_GAIN);

				con.setValue(gain);
				gainchange = false;

			}

			long currentTime = System.currentTimeMillis();

			// With timeInterval 100 and maxSetGainTimes 5, steps fire at 0, 100, 200, 300 and 400
			// ms after fadeStartTimeMillis, and the fade finishes at 500 ms. While no fade is set
			// the fields are zero, so this test is true but neither branch acts.
			if (currentTime - fadeStartTimeMillis >= timeInterval * setGainTimes) {

				if (fadeout) {

					if (setGainTimes >= maxSetGainTimes) {

						fadeout = false;

						resetFadeParameter();

						end();

					} else {

						setGainTimes++;

						FloatControl con = (FloatControl) out.getControl(FloatControl.Type.MASTER_GAIN);
						// Each step lowers the level by gainShrinkage dB, so 5 steps of 6 dB lower
						// it by 30 dB before end().
						con.setValue(con.getValue() - gainShrinkage);

					}

				}

				if (fadein) {

					if (setGainTimes >= maxSetGainTimes) {

						fadein = false;

						resetFadeParameter();

					} else {

						setGainTimes++;

						FloatControl con = (FloatControl) out.getControl(FloatControl.Type.MASTER_GAIN);

						float after = con.getValue() + gainShrinkage;
						// Fade-in is capped at 0 dB.
						con.setValue(after > 0f ? 0f : after);

					}

				}

			}

			if (panchange) {

				// パンを設定
				FloatControl con = (FloatControl) out.getControl(FloatControl.Type.PAN);

				con.setValue(pan);
				panchange = false;

			}

			try {
				nBytesRead = in.read(abData, 0, abData.length);
			} catch (IOException e) {
				e.printStackTrace();
			}

			// 再生
			if (nBytesRead >= 0) {
				out.write(abData, 0, nBytesRead);
			}

		}

		// drain blocks until the buffered data has played, so the tail of the sound is not cut
		// when the line closes.
		out.drain();
		out.stop();
		out.flush();
		out.close();
		out = null;

		if (listener != null) {

			listener.endSE(this);
			// Clearing the listener makes the end notification happen at most once.
			listener = null;

		}

	}

	// 再生を終了させる
	public void end() {
		playing = false;
	}

	public void setGain(float db) {

		// Gain requests made during a fade are dropped so that they don't fight the fade steps.
		if (!fadein && !fadeout) {

			this.gain = db;
			gainchange = true;

		}

	}

	public void setPan(float v) {
		this.pan = v;
		panchange = true;
	}

	private void resetFadeParameter() {

		gainShrinkage = 0;
		timeInterval = 0;
		fadeStartTimeMillis = 0;
		setGainTimes = 0;
		maxSetGainTimes = 0;

	}

}
