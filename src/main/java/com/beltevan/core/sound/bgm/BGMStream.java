/*
 * Plays one background track through a SourceDataLine on the thread that calls run, with optional
 * looping and timed gain fades. holdStream must be called first: it opens the input stream, a
 * second stream already skipped to the loop point, and the output line. run then copies 1024-byte
 * blocks from input to line, applying gain, pan and fade steps that other threads request through
 * volatile flags. At end of file it switches to the pre-skipped stream and prepares the next one
 * in small steps; end stops the loop, after which run closes the streams and the line.
 */
package com.beltevan.core.sound.bgm;

import com.beltevan.core.sound.util.BgmType;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.UnsupportedAudioFileException;

import org.tritonus.sampled.convert.jorbis.JorbisFormatConversionProvider;
import org.tritonus.sampled.file.jorbis.JorbisAudioFileReader;

public class BGMStream implements Runnable {

	/**
	 * Floor for fade-outs and the level a fade-in starts from; fade steps are sized from the
	 * distance between the current gain and this value.
	 */
	private static final float GAIN_MIN = -40F;

	/** 暗号化の有無 */
	private static final boolean CIPHER_MODE = true;

	/** BGMファイルタイプ */
	private static final BgmType BGM_TYPE = BgmType.WAV;

	String fileName;
	/** 再生入出力ストリーム */
	private AudioInputStream in = null;
	private AudioInputStream in1 = null;
	private AudioInputStream in2 = null;
	/** ループに使用するキャッシュ用入力ストリーム */
	private AudioInputStream cacheAis = null;
	/** 出力ストリーム */
	private SourceDataLine out = null;

	/**
	 * Bytes read and written per pass of the run loop; since the line's write blocks until the
	 * block is accepted, this also sets how often fades, gain and pan are checked.
	 */
	int EXTERNAL_BUFFER_SIZE = 1024;
	/**
	 * Byte offset playback resumes at after the end of the file, or -1 for no loop; skip rounds it
	 * down to a frame boundary.
	 */
	private int skip;

	private volatile boolean playing = true;
	/**
	 * gain and pan are static, so every BGMStream shares them; a stream applies the shared value
	 * only when its own gainchange or panchange flag is set, and both start true, so a new stream
	 * picks up the last pan set.
	 */
	private static float gain = 0f;
	private static float pan = 0f;
	private volatile boolean gainchange = true;
	private volatile boolean panchange = true;

	/** フェードアウト有無 */
	private volatile boolean fadeout = false;
	/** フェードイン有無 */
	private volatile boolean fadein = false;
	/** ループ可否判定 */
	private boolean canRoop = false;
	/** ループ再生時フラグ */
	private boolean rooped = false;
	/** skipの完了を知るためのフラグ */
	private boolean skipped = true;
	/** スキップしたByte数 */
	private long skippedByte;

	/** １回あたりに減少するゲイン幅 */
	private float gainShrinkage;
	/** 時間間隔 */
	private long timeInterval;
	/** フェードスタートした時のミリ秒 */
	private long fadeStartTimeMillis;
	/** ゲインを設定した回数 */
	private int setGainTimes;
	/** ゲインの最大設定回数 */
	private int maxSetGainTimes;

	public BGMStream() {
	}

	@Override
	public void run() {
		// ファイルかラインが得られなかった時は再生せず、入力を閉じて終わる
		if (this.out == null) {
			this.playing = false;
		} else {
			this.out.start();
		}
		/** 読み込みバイト数 */
		int nBytesRead = 0;
		/** 固定バッファサイズ配列 */
		byte[] abData = new byte[EXTERNAL_BUFFER_SIZE];

		/**
		 * ループ再生時は読み込み量が-1になるため、playingフラグが継続している限り無限ループ
		 * audioInputStream.read メソッドの使用方法はSE再生のソースを参考
		 */

		while (nBytesRead != -1 && this.playing) {
			if (gainchange) {
				FloatControl con = (FloatControl) out.getControl(FloatControl.Type.MASTER_GAIN);
				con.setValue(gain);
				gainchange = false;
			}

			/** 現在ミリ秒 */
			long currentTime = System.currentTimeMillis();

			// Without a fade, fadeStartTimeMillis and timeInterval are 0, so this check passes on
			// every pass and only the flags decide. During a fade the n-th step waits until n
			// times timeInterval has passed since the start, so with SHORT_FADE and FINE a step
			// runs at most every 10 ms, and a late pass applies only one step.
			if (currentTime - fadeStartTimeMillis >= (timeInterval * setGainTimes)) {
				// When a fade-out reaches maxSetGainTimes the stream ends itself: end clears
				// playing, this pass still reads and writes one block, then the loop exits and the
				// line is drained.
				if (fadeout) {
					// フェードアウト操作判断
					if (setGainTimes >= maxSetGainTimes) {
						// 設定最大時
						fadeout = false;
						// FadeパラメータをReset
						resetFadeParameter();
						// 再生終了
						end();
					} else {
						// 中途時
						setGainTimes++;
						FloatControl con = (FloatControl) out.getControl(FloatControl.Type.MASTER_GAIN);
						// Each step lowers the line's current value rather than a stored one,
						// clamped at GAIN_MIN; from 0 dB, 100 steps of 0.4 dB reach -40 dB.
						float setValue = con.getValue() - this.gainShrinkage;
						if (setValue < GAIN_MIN) {
							setValue = GAIN_MIN;
						}
						con.setValue(setValue);
					}
				}

				if (fadein) {
					// フェードイン操作判断
					if (setGainTimes >= maxSetGainTimes) {
						// 設定最大時
						fadein = false;
						// FadeパラメータをReset
						resetFadeParameter();
					} else {
						// 中途時
						setGainTimes++;
						FloatControl con = (FloatControl) out.getControl(FloatControl.Type.MASTER_GAIN);
						// A fade-in starts at GAIN_MIN and rises by the step sized from the gain
						// before fadeIn, capped at 0 dB; with gain -10 the step is 0.3 dB, so
						// after 100 steps the level is back at about -10 dB.
						float after = con.getValue() + this.gainShrinkage;
						con.setValue(after > 0 ? 0 : after);
					}
				}
			}

			if (panchange) {
				FloatControl con = (FloatControl) out.getControl(FloatControl.Type.PAN);
				con.setValue(pan);
				panchange = false;
			}

			try {
				nBytesRead = in.read(abData, 0, abData.length);
			} catch (IOException ie) {
				ie.printStackTrace();
			}

			// At end of file on a looping track the spent stream is closed and reading continues
			// from cacheAis, which already sits at the loop point, so this pass still writes a
			// block from the loop section.
			if (this.canRoop && nBytesRead == -1) {
				try {
					in.close();
				} catch (IOException ie) {
					ie.printStackTrace();
				}
				in = cacheAis;
				this.rooped = true;
				try {
					nBytesRead = in.read(abData, 0, abData.length);
				} catch (IOException ie) {
					ie.printStackTrace();
				}
			}
			/** byte数チェック */
			if (nBytesRead >= 0)
				out.write(abData, 0, nBytesRead);

			// いつ終わるかわからないWAVファイルを考慮し、読み込んだフレーム長と再生したフレーム長の差分が
			// 一度に読み込めるバッファサイズ未満になったらデータを再読み込みする
			if (this.in.getFrameLength() - this.out.getLongFramePosition() < EXTERNAL_BUFFER_SIZE) {
				try {
					in.reset();
				} catch (IOException e) {
				}
			}

			// After a switch a fresh stream is opened for the next loop and marked unskipped; each
			// following pass moves it at most 4096 bytes toward the loop point with miniskip,
			// spreading the skip over playback instead of stalling one pass.
			if (this.rooped) {
				cacheAis = makeIn();
				skipped = false;
				this.rooped = false;
			}
			if (!skipped) {
				if (skippedByte < skip) {
					miniskip(cacheAis);
					continue;
				}
				skipped = true;
				skippedByte = 0;
			}
		}

		// in is the stream being played and cacheAis the newest loop stream (in1 and in2 until the
		// first loop); earlier ones were closed when the loop switched.
		try {
			if (in != null) {
				in.close();
			}
		} catch (IOException e) {
		}
		try {
			if (cacheAis != null) {
				cacheAis.close();
			}
		} catch (IOException e) {
		}

		/** リソース閉じる */
		if (out == null) {
			return;
		}
		// drain waits for the blocks already written to play out before the line is stopped and
		// closed, so the last buffer and the end of a fade-out are heard.
		out.drain();
		out.stop();
		out.flush();
		out.close();
		out = null;
	}

	public void holdStream(String filename, int skip) {
		this.fileName = filename;
		// Any value other than -1 turns looping on.
		this.canRoop = skip != -1;
		this.skip = skip;

		try {
			// 通常のストリームを作成
			in1 = makeIn();
			in = in1;
			// ファイルが読めない時は再生しない(outはnullのまま)
			if (in == null) {
				return;
			}

			// ループ再生可能な場合はループ再生用のストリームも作成
			if (this.canRoop) {
				// The loop stream is opened and skipped to the loop point up front, so the first
				// switch at end of file needs no seek.
				final AudioInputStream ais = makeIn();
				skip(ais);
				cacheAis = ais;
				in2 = cacheAis;
			}

			AudioFormat af = in.getFormat();
			/** 再生ストリーム設定 */
			DataLine.Info info = new DataLine.Info(SourceDataLine.class, af);
			/** 出力ストリーム実体化 */
			out = (SourceDataLine) AudioSystem.getLine(info);
			out.open();
		} catch (LineUnavailableException e) {
			e.printStackTrace();
			// 開けなかったラインは使わない(runは入力を閉じるだけ)
			out = null;
		}
	}

	/**
	 * 暗号化モードにおけるファイル名変換メソッド
	 */
	private String convertFilenameEachMode(String filename) {
		StringBuilder strb = new StringBuilder(filename);
		String extension = CIPHER_MODE ? BGM_TYPE.getCipherExtention() : BGM_TYPE.getExtension();
		// The last three characters, such as the wav of a name like BGM_RESULT.wav, are replaced
		// by the type's extension; a name shorter than three characters makes replace throw
		// StringIndexOutOfBoundsException.
		strb.replace(strb.length() - 3, strb.length(), extension);
		return strb.toString();
	}

	/**
	 * 暗号化時の冒頭108バイトの破棄
	 */
	private InputStream releaseCipherStream(InputStream in) {
		try {
			long sum = 0;
			// InputStream.skip may skip fewer bytes than asked, so this repeats until 108 are gone
			// in total.
			while (sum < 108) {
				sum += in.skip(108 - sum);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return in;
	}

	public AudioInputStream makeIn() {
		try {
			// The path is relative to the working directory, and each call opens the file anew, so
			// every loop stream starts from the beginning of the file.
			String path = "sound/" + convertFilenameEachMode(this.fileName);
			InputStream in = new BufferedInputStream(new FileInputStream(new File(path)));

			// 暗号化時は不要データを108バイト破棄する
			if (CIPHER_MODE)
				in = releaseCipherStream(in);

			// Oggはデコードが必要
			if (BGM_TYPE == BgmType.OGG) {
				JorbisAudioFileReader reader = new JorbisAudioFileReader(); // Oggファイル開く
				// The Ogg branch decodes to signed 16-bit little-endian stereo PCM at 44100 Hz, 4
				// bytes per frame.
				AudioFormat format44100 = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, 44100F, 16, 2, 4, 44100F,
						false);
				JorbisFormatConversionProvider provider = new JorbisFormatConversionProvider();
				return provider.getAudioInputStream(format44100, reader.getAudioInputStream(in));
			} else {
				return AudioSystem.getAudioInputStream(in);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (UnsupportedAudioFileException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Returned on any of the caught failures; holdStream treats a null first stream as nothing
		// to play.
		return null;
	}

	/** ループ終了させる */
	public void end() {
		this.playing = false;
	}

	/** ループ開始位置へ少しずつskipする */
	public void miniskip(AudioInputStream inst) {
		try {
			// skippedByte grows by what skip actually returns, which can be less than 4096; the last
			// step stops at the loop point.
			skippedByte += inst.skip(Math.min(4096, skip - skippedByte));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** ループ開始位置へskipする */
	public void skip(AudioInputStream inst) {
		try {
			long sum = 0;
			// AudioInputStream skips whole frames only, so the loop point is taken down to a frame
			// boundary (miniskip uses the same value).
			skip -= skip % inst.getFormat().getFrameSize();
			// Example: with 4-byte frames a loop point of 1003 becomes 1000; the loop repeats
			// because skip may return less than asked.
			while (sum < skip) {
				sum += inst.skip(skip - sum);
			}
		} catch (IOException ie) {
			ie.printStackTrace();
		}
	}

	public void setGain(float db) {
		// While fading the request is dropped so the fade's own steps are not overridden, and the
		// value is not kept for after the fade.
		if (!fadein && !fadeout) {
			gain = db;
			gainchange = true;
		}
	}

	public void setPan(float v) {
		pan = v;
		panchange = true;
	}

	public void fadeOut(FadeType fadetype, FadePrecision precision) {
		// FadeTypeとFadePrecisionからパラメータを計算する

		long fadingTimeMillis = checkFadingTimeMillis(fadetype);
		int maxSetGainTimes = checkMaxSetGainTimes(precision);

		fadeOut(fadingTimeMillis, maxSetGainTimes);
	}

	public void fadeOut(long fadingTimeMillis, int maxGainTimes) {
		// outがnullの場合はフェードアウト処理を行う意味がないのでreturn
		if (this.out == null) {
			return;
		}

		// 現在のゲインは出力ラインが保持している(フェードイン後のgainは開始ポイントのまま)
		gain = ((FloatControl) out.getControl(FloatControl.Type.MASTER_GAIN)).getValue();
		// The step is sized from the line's current level, so a fade-out started partway through a
		// fade-in goes down from wherever the fade-in had reached.
		setFadeParameter(fadingTimeMillis, maxGainTimes);

		// 最後にフラグ切り替え
		fadeout = true;
		fadein = false;
		// gainchange is cleared so a gain set just before cannot make the level jump after the
		// fade has been sized.
		gainchange = false;
	}

	public void fadeIn(FadeType fadetype, FadePrecision precision) {
		// FadeTypeとFadePrecisionからパラメータを計算する

		long fadingTimeMillis = checkFadingTimeMillis(fadetype);
		int maxSetGainTimes = checkMaxSetGainTimes(precision);

		fadeIn(fadingTimeMillis, maxSetGainTimes);
	}

	public void fadeIn(long fadingTimeMillis, int maxGainTimes) {
		// outがnullの場合はフェードイン処理を行う意味がないのでreturn
		if (this.out == null) {
			return;
		}

		// setFadeParameter must run before gain becomes GAIN_MIN, since it sizes the steps from
		// the old gain; run then applies GAIN_MIN first because gainchange is set.
		setFadeParameter(fadingTimeMillis, maxGainTimes);

		// フラグ切り替え
		fadeout = false;
		fadein = true;

		// 最小ゲインを開始ポイントにする
		gain = GAIN_MIN;
		gainchange = true;
	}

	/**
	 * maxGainTimes must be positive, since the long division for timeInterval throws
	 * ArithmeticException on zero. That division truncates: 1000 ms over 30 steps gives 33 ms, 990
	 * ms in all. A gain at or below GAIN_MIN gives a step of 0.
	 */
	private void setFadeParameter(long fadingTimeMillis, int maxGainTimes) {
		// 現在ミリ秒
		fadeStartTimeMillis = System.currentTimeMillis();
		// ゲインの最大設定回数
		this.maxSetGainTimes = maxGainTimes;
		// ゲインを設定した回数を初期値にリセット
		setGainTimes = 0;
		// タイムインターバル
		timeInterval = fadingTimeMillis / maxGainTimes;
		// 現在のゲインと最小ゲインの差から１回あたりのゲイン幅を計算
		float variation = gain <= GAIN_MIN ? 0 : gain - GAIN_MIN;
		gainShrinkage = variation / maxGainTimes;
	}

	private void resetFadeParameter() {
		// １回あたりに減少するゲイン幅をリセット
		gainShrinkage = 0;
		// タイムインターバルのリセット
		timeInterval = 0;
		// フェードスタートした時のミリ秒
		fadeStartTimeMillis = 0;
		// ゲインを設定した回数をリセット
		setGainTimes = 0;
		// ゲインの最大設定回数をリセット
		maxSetGainTimes = 0;
	}

	/**
	 * A null argument fails in the switch with NullPointerException before reaching the default.
	 */
	private long checkFadingTimeMillis(FadeType fadetype) {
		switch (fadetype) {
		case LONG_FADE:
			return 5000;
		case SHORT_FADE:
			return 1000;
		default:
			throw new IllegalArgumentException("有効なFadeTypeではありません");
		}
	}

	private int checkMaxSetGainTimes(FadePrecision precision) {
		switch (precision) {
		case FINE:
			return 100;
		case ROUGH:
			return 30;
		default:
			throw new IllegalArgumentException("有効なFadePrecisionではありません");
		}
	}
}
