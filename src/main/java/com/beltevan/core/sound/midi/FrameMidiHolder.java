package com.beltevan.core.sound.midi;

import java.util.ArrayList;

import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Sequencer;

public class FrameMidiHolder {
	private ArrayList<Sequencer> tracks;

	FrameMidiHolder() {
		tracks = new ArrayList<Sequencer>();
	}

	Sequencer readMidi(String filename) {

		try {
			// Each call opens a new sequencer and keeps it in the list; the filename argument is
			// never read.
			tracks.add(MidiSystem.getSequencer());
			tracks.get(tracks.size() - 1).open();
		} catch (MidiUnavailableException e) {
			e.printStackTrace();
		}

		// If opening fails, the sequencer was still added, so the returned one may be unopened.
		return tracks.get(tracks.size() - 1);
	}
}
