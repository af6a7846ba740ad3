/*
 * Runs a manual BGM test in a window: main registers loop points, starts the first listed track
 * with a fade-in, opens a GameFrame whose key events reach sendKey, and starts a FlexTimer that
 * calls logicCall. Key presses only set flags; logicCall applies and clears them on the next tick,
 * so each press changes gain or pan by one step, and several presses of one key between ticks
 * count once.
 */
package com.beltevan.core.sound.bgm;

import com.beltevan.core.control.KeyInput;
import com.beltevan.core.control.KeyMaster;
import com.beltevan.core.g2d.GameFrame;
import com.beltevan.core.logicboard.FlexTimer;
import com.beltevan.core.logicboard.TimerMaster;
import com.beltevan.core.sound.SoundPlayer;

import java.awt.Frame;

/**
 * Manual test: arrow keys change BGM gain and pan, Z released goes to the next BGM, and X
 * released fades the BGM out.
 */
public class _TestPlayerUser implements TimerMaster, KeyMaster {
	private static final String[] bgms = { "BGM_BATTLE_AUTUMN.wav", };
	private static int index = 0;
	private static int SPAN = 60 * 60 * 2;

	public static void main(String[] args) {
		// Each value is the byte offset a track returns to when its file ends; only tracks
		// registered before they start will loop.
		SoundPlayer.setEndRoop("BGM_SKILL_SELECT.wav", 901360);
		SoundPlayer.setEndRoop("BGM_BATTLE_SUMMER.wav", 3691304);
		SoundPlayer.setEndRoop("BGM_BATTLE_AUTUMN.wav", 2289664);
		SoundPlayer.setEndRoop("BGM_BATTLE_WINTER.wav", 4576968);
		SoundPlayer.setEndRoop("BGM_BATTLE_SPRING.wav", 2371584);
		SoundPlayer.setEndRoop("BGM_ABEL_THEME.wav", 5080424);
		SoundPlayer.setEndRoop("BGM_TITLEBACK.wav", 1159996);
		SoundPlayer.setEndRoop("BGM_BOSS_GOLEM.wav", 3320576);
		SoundPlayer.setEndRoop("BGM_GO_RUIN.wav", 2910704);
		SoundPlayer.setEndRoop("BGM_RESULT.wav", 1871664);
		SoundPlayer.setEndRoop("BGM_DESERT.wav", 705704);
		SoundPlayer.setEndRoop("BGM_BATTLE_KYOUKAI.wav", 4908624);

		SoundPlayer.setEndRoop("BGM_BATTLE_LASTBOSS2.wav", 8759276);
		SoundPlayer.startBGMByFadeIn(bgms[index]);
		_TestPlayerUser user = new _TestPlayerUser();
		Frame frame = new GameFrame(640, 480, 1.0, false, false);
		frame.addKeyListener(new KeyInput(user));
		FlexTimer.timerStart(user, 1.0f);
	}

	private float gain = 0f;
	private boolean up;
	private boolean down;
	private boolean right;
	private boolean left;
	private float pan = 0f;
	private int frameCount;

	@Override
	public void logicCall() {
		frameProcess(frameCount);
		frameCount++;
	}

	private void frameProcess(int frameCount) {
		if (up) {
			up = false;
			volUp();
		}
		if (down) {
			down = false;
			volDown();
		}

		if (right) {
			right = false;
			panRight();
		}
		if (left) {
			left = false;
			panLeft();
		}
	}

	private void panLeft() {
		// Pan is clamped to -1..1 in steps of 0.1.
		pan -= 0.1f;
		if (pan < -1f) {
			pan = -1f;
		}
		SoundPlayer.setBGMPan(pan);
		System.out.println("PAN : " + (int) (pan / 0.1f));
	}

	private void panRight() {
		pan += 0.1f;
		if (pan > 1f) {
			pan = 1f;
		}
		SoundPlayer.setBGMPan(pan);
		System.out.println("PAN(-:left,+:right) : " + (int) (pan / 0.1f));
	}

	private void volUp() {
		gain += 2.5f;
		if (gain > 0f) {
			gain = 0f;
		}

		// The printed figure maps -40..0 dB onto 0..16, one unit per 2.5 dB step; for example -10
		// dB prints 12.
		System.out.println("GAIN :" + (int) (16f + (gain * 0.4f)));
		SoundPlayer.setBGMGain(gain);
	}

	private void volDown() {
		gain -= 2.5F;
		// The floor matches the -40 dB GAIN_MIN that BGMStream fades down to.
		if (gain < -40f) {
			gain = -40F;
		}
		System.out.println("GAIN :" + (int) (16f + (gain * 0.4f)));
		SoundPlayer.setBGMGain(gain);
	}

	@Override
	public void logicCallNoView() {

	}

	@Override
	public void endProc() {

	}

	@Override
	public void sendKey(Integer keyNumber, boolean keyPress) {
		if (keyNumber == KeyInput.KEY_UP && keyPress) {// 上キー
			up = true;
		}
		if (keyNumber == KeyInput.KEY_DOWN && keyPress) {// 下キー
			down = true;
		}
		if (keyNumber == KeyInput.KEY_RIGHT && keyPress) {// 右キー
			right = true;
		}
		if (keyNumber == KeyInput.KEY_LEFT && keyPress) {// 左キー
			left = true;
		}

		// Z and X act on key release, while the arrow keys act on press.
		if (keyNumber == KeyInput.KEY_Z && !keyPress) {
			nextBgm();
		}

		if (keyNumber == KeyInput.KEY_X && !keyPress) {
			fadeOutBgm();
		}
	}

	private void fadeOutBgm() {
		SoundPlayer.fadeOutBGM(0f);
	}

	/**
	 * With one entry in bgms the index goes 0, 1, then back to 0, and startBGM ignores the track
	 * already playing, so Z restarts it only after X has faded it out and cleared the current
	 * name.
	 */
	private void nextBgm() {
		index++;
		index %= bgms.length;
		SoundPlayer.startBGM(bgms[index]);
	}
}
