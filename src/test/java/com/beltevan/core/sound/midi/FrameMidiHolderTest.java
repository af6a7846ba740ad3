package com.beltevan.core.sound.midi;

import static org.junit.Assert.assertNull;

import org.junit.Test;

public class FrameMidiHolderTest {

	/**
	 * readMidi must return null, not throw, without a sequencer.
	 */
	@Test
	public void noSequencerGivesNull() {
		// the sound device of the run has no line for Java's MIDI synthesizer
		assertNull(new FrameMidiHolder().readMidi("BGM.mid"));
	}
}
