/*
 * Obtains and opens the system's default MIDI sequencer on each readMidi call, and keeps every
 * sequencer it got in one list so that they stay referenced.
 */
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
			tracks.add(MidiSystem.getSequencer());
			tracks.get(tracks.size() - 1).open();
		} catch (MidiUnavailableException e) {
			e.printStackTrace();
			// 取得か開くのに失敗した時はnull(開けなかったシーケンサーはリストに残る)
			return null;
		}

		// The last element is always the sequencer added by this call.
		return tracks.get(tracks.size() - 1);
	}
}
