/*
 * Limits how many copies of one sound effect play at once, and starts each copy as a new SEStream
 * thread. The WAV bytes are copied once at construction. Each start decodes them afresh,
 * optionally after rewriting the sample rate in the header to shift the pitch, converts the result
 * to stereo and registers the stream. A stream leaves the list when it reports its end through
 * endSE, or when a later start exceeds the limit, which ends the oldest stream.
 */
package com.beltevan.core.sound.se;

import com.beltevan.core.sound.util.SoundChannelChanger;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * 再生中のSEStreamを保持するクラス。
 *
 */
public class SEStreams implements SEEndListener {

	/**
	 * Holds streams in start order; index 0 is the oldest. The playback threads remove theirs
	 * through endSE, so every use of the list is synchronized on this object.
	 */
	private List<SEStream> clips = new ArrayList<SEStream>();
	private int clipMaxAmount;
	private byte[] byteArray;

	public SEStreams(byte[] byteArray, int clipsAmount) {
		this.byteArray = byteArray.clone();
		// -1 selects the default of two concurrent streams.
		clipMaxAmount = (clipsAmount == -1 ? 2 : clipsAmount);
	}

	public synchronized void close() {

		for (SEStream clip : clips) {

			clip.end();

		}

	}

	public void startTrack(float gain, float pan, float pitch) {

		if (pitch == 1f) {

			startTrack(gain, pan, byteArray);

		} else {

			byte[] byteArray2 = byteArray.clone();

			// byteArrayのヘッダからサンプルレートを取得
			int pitch1 = byteArray2[24] < 0 ? (byteArray2[24] + 256) : byteArray2[24];
			int pitch2 = byteArray2[25] < 0 ? (byteArray2[25] + 256) : byteArray2[25];
			int pitch3 = byteArray2[26] < 0 ? (byteArray2[26] + 256) : byteArray2[26];
			int pitch4 = byteArray2[27] < 0 ? (byteArray2[27] + 256) : byteArray2[27];

			// The compound long-by-float multiplication below truncates the result, so 44100 with
			// pitch 1.2 gives 52920.
			long pitchTotal = pitch4 * 256 * 256 * 256 + pitch3 * 256 * 256 + pitch2 * 256 + pitch1;

			// ピッチを1倍から変化させるので、整数になる保証はない。なので少数処理が必要
			pitchTotal *= pitch;

			// 1バイトずつに再度分割し、byteArrayにセットする
			byte[] pitchByte = longToByte(pitchTotal);

			byteArray2[24] = pitchByte[0];
			byteArray2[25] = pitchByte[1];
			byteArray2[26] = pitchByte[2];
			byteArray2[27] = pitchByte[3];

			startTrack(gain, pan, byteArray2);

		}

	}

	// 引数のlong値を分割して、Byte型配列にする
	private byte[] longToByte(long pitchTotal) {

		// Splits the value into four little-endian bytes, lowest first, so 52920 gives 184, 206,
		// 0, 0.
		long byte1 = pitchTotal % 256;

		pitchTotal /= 256;
		long byte2 = pitchTotal % 256;
		pitchTotal /= 256;
		long byte3 = pitchTotal % 256;
		pitchTotal /= 256;
		long byte4 = pitchTotal % 256;

		return new byte[] {
				(byte) (byte1 > 128 ? (byte1 - 256) : byte1),
				(byte) (byte2 > 128 ? (byte2 - 256) : byte2),
				(byte) (byte3 > 128 ? (byte3 - 256) : byte3),
				(byte) (byte4 > 128 ? (byte4 - 256) : byte4) };

	}

	public void startTrack(float gain, float pan) {

		startTrack(gain, pan, byteArray);

	}

	private synchronized void startTrack(float gain, float pan, byte[] byteArray2) {

		// 音ファイル読み込み
		AudioInputStream aisr = null;

		try {

			ByteArrayInputStream in = new ByteArrayInputStream(byteArray2);
			AudioInputStream ais = AudioSystem.getAudioInputStream(in);
			// チャンネル数調整
			aisr = AudioSystem.getAudioInputStream(SoundChannelChanger.MonoToStereo(ais.getFormat()), ais);

		} catch (UnsupportedAudioFileException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		SEStream crrSEStream = null;

		// If decoding failed, nothing starts, but the limit check below still runs.
		if (aisr != null) {
			crrSEStream = new SEStream(aisr, this);
		}

		if (crrSEStream != null) {

			crrSEStream.setGain(gain);
			crrSEStream.setPan(pan);

			Thread th = new Thread(crrSEStream);
			th.setPriority(Thread.MAX_PRIORITY);
			// The thread starts before the add below. endSE is synchronized on this object and
			// this method holds the same lock, so an immediate end notification waits until the
			// stream is in the list.
			th.start();

			// 再生開始し、リストに登録
			clips.add(crrSEStream);

		}

		// 同時再生数の上限を超えた場合
		if (clips.size() > clipMaxAmount) {

			// Each start adds at most one stream, so ending and removing only the oldest restores
			// the cap. Its thread later calls endSE and finds the stream already gone.
			SEStream clip = clips.get(0);
			clip.end();
			// 0番目は古いので消す
			if (clips.contains(clip)) {
				clips.remove(clip);
			}

		}

	}

	@Override
	public synchronized void endSE(SEStream seStream) {

		if (clips.contains(seStream)) {
			clips.remove(seStream);
		}

	}

	public synchronized void stopAllTrack() {

		for (SEStream clip : clips) {

			clip.end();

		}

		// Clearing the list at once means the endSE calls from the ended threads find nothing to
		// remove.
		clips.clear();

	}

}
