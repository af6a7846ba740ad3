/*
 * Converts the BGM wav into its ciw form with BGMCipherOut, then plays music and effects through
 * SoundPlayer, finding each player's line as the one source line newly open on any mixer after the
 * start call. The tests watch that line's frame position, sample rate and master gain to check a
 * full play, a fade in and a stepwise fade out, looping at a loop point on or between frames, a
 * missing track, a second effect stopping the oldest, and a pitch change.
 */
package com.beltevan.core.sound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beltevan.core.sound.util.BGMCipherOut;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.Line;
import javax.sound.sampled.Mixer;

import org.junit.After;
import org.junit.Test;

/** Plays through SoundPlayer on the sound device of the run and reads the lines the players open. */
public class SoundPlayerTest {

	/**
	 * The converted file is read from the sound folder and deleted after each test.
	 */
	private static final File CIW = new File("sound/BGM_RAVINE.ciw");

	@After
	public void removeConvertedBgm() {
		CIW.delete();
	}

	@Test
	public void convertedCiwHoldsThePadAndTheWavAndPlays() throws Exception {
		BGMCipherOut.main(null);
		byte[] wav = Files.readAllBytes(new File("sound/BGM_RAVINE.wav").toPath());
		byte[] ciw = Files.readAllBytes(CIW.toPath());
		// The ciw starts with 108 zero bytes followed by the wav bytes unchanged.
		assertArrayEquals(new byte[108], Arrays.copyOf(ciw, 108));
		assertArrayEquals(wav, Arrays.copyOfRange(ciw, 108, ciw.length));

		List<Line> before = openLines();
		SoundPlayer.startBGM("BGM_RAVINE.wav");
		DataLine line = newLine(before);
		assertEquals(44100f, line.getFormat().getSampleRate(), 0f);
		// Waits for the whole track: the wav body is its length minus the 44-byte header, at 4
		// bytes a frame.
		waitUntil(() -> line.getLongFramePosition() >= (wav.length - 44) / 4, 3000);
		SoundPlayer.stopBGM();
		waitUntil(() -> !line.isOpen(), 3000);
	}

	@Test
	public void bgmFadesInLoopsPastItsLoopPointAndFadesOutInSteps() throws Exception {
		BGMCipherOut.main(null);
		// The loop point is a byte offset; 8192 bytes is frame 2048 at 4 bytes a frame.
		SoundPlayer.setEndRoop("BGM_RAVINE.wav", 8192);
		List<Line> before = openLines();
		SoundPlayer.startBGMByFadeIn("BGM_RAVINE.wav");
		DataLine line = newLine(before);
		FloatControl gain = (FloatControl) line.getControl(FloatControl.Type.MASTER_GAIN);
		// The fade in starts below -30 dB and must climb to about 0 dB within three seconds.
		waitUntil(() -> gain.getValue() < -30f, 1000);
		waitUntil(() -> gain.getValue() > -0.01f, 3000);
		// the file holds 11025 frames; a looping track plays on past them
		waitUntil(() -> line.getLongFramePosition() > 2 * 11025, 3000);

		SoundPlayer.stopBGM();
		List<Float> steps = new ArrayList<>();
		// Records each distinct gain until the player closes its line, so the list traces the
		// fade-out curve.
		while (line.isOpen()) {
			float value = gain.getValue();
			if (steps.isEmpty() || value != steps.get(steps.size() - 1)) {
				steps.add(value);
			}
			Thread.sleep(20);
		}
		assertTrue("gain steps " + steps, steps.size() > 10);
		for (int i = 1; i < steps.size(); i++) {
			assertTrue("gain steps " + steps, steps.get(i) < steps.get(i - 1));
		}
		// The last gain seen before the line closes is -40 dB, where the fade out ends.
		assertEquals(-40f, steps.get(steps.size() - 1), 0.01f);
	}

	@Test(timeout = 10000)
	public void loopPointBetweenFramesStillLoops() throws Exception {
		BGMCipherOut.main(null);
		// 8194 bytes is two bytes into a 4-byte frame
		SoundPlayer.setEndRoop("BGM_RAVINE.wav", 8194);
		List<Line> before = openLines();
		SoundPlayer.startBGM("BGM_RAVINE.wav");
		DataLine line = newLine(before);
		waitUntil(() -> line.getLongFramePosition() > 2 * 11025, 3000);
		SoundPlayer.stopBGM();
		waitUntil(() -> !line.isOpen(), 3000);
	}

	@Test
	public void missingBgmPlaysNothingAndTheNextOnePlays() throws Exception {
		BGMCipherOut.main(null);
		List<Line> before = openLines();
		SoundPlayer.startBGM("BGM_MISSING.wav");
		SoundPlayer.startBGM("BGM_RAVINE.wav");
		DataLine line = newLine(before);
		SoundPlayer.stopBGM();
		waitUntil(() -> !line.isOpen(), 3000);
	}

	@Test
	public void effectsPastTheVoiceCountStopTheOldest() throws Exception {
		SoundPlayer.addSE("ACT_B_EFFECT_IMPACT.wav", 1);
		List<Line> before = openLines();
		SoundPlayer.startSE("ACT_B_EFFECT_IMPACT.wav");
		DataLine oldest = newLine(before);
		SoundPlayer.startSE("ACT_B_EFFECT_IMPACT.wav");
		// With one voice registered for this effect, the second start must close the first line.
		waitUntil(() -> !oldest.isOpen(), 3000);
		// 0.75 s of sound is 33075 frames; the oldest stopped before all of it was written
		assertTrue(oldest.getLongFramePosition() < 33075);
	}

	@Test
	public void pitchChangeOpensTheLineAtTheChangedRate() throws Exception {
		SoundPlayer.addSE("SE.wav", 2);
		List<Line> before = openLines();
		SoundPlayer.startSE("SE.wav", 0f, 1.25f);
		// 55125 is 44100 times the 1.25 pitch.
		assertEquals(55125f, newLine(before).getFormat().getSampleRate(), 0f);
	}

	/**
	 * Collects the source lines now open on every mixer; getSourceLines returns only open lines.
	 */
	private static List<Line> openLines() {
		List<Line> lines = new ArrayList<>();
		for (Mixer.Info info : AudioSystem.getMixerInfo()) {
			lines.addAll(Arrays.asList(AudioSystem.getMixer(info).getSourceLines()));
		}
		return lines;
	}

	/** The players open their line before the start call returns. */
	private static DataLine newLine(List<Line> before) {
		List<Line> lines = openLines();
		lines.removeAll(before);
		// Fails if the start call opened no line or more than one.
		assertEquals(1, lines.size());
		return (DataLine) lines.get(0);
	}

	private static void waitUntil(BooleanSupplier condition, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			// Fails the test once the time limit has passed; otherwise polls every 5 ms.
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(5);
		}
	}
}
