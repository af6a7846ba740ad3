// Stand-in for a sound device (Java Sound MixerProvider) so the engine's sound runs on a machine with none; see README.
package stubs.sound;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;

/**
 * A mixer with any number of source lines ({@link SourceDataLine} or {@link Clip}) for 8- or
 * 16-bit PCM, signed or unsigned, either endianness, any channel count and any sample rate.
 * It has no target lines and no controls of its own.
 */
final class StandInMixer implements Mixer {

	static final Mixer.Info INFO = new Mixer.Info("Stand-in sound device", "stubs.sound",
			"Discards audio at the pace of a real device (this machine has none)", "1.0") {
	};

	private static final Line.Info[] SOURCE_INFOS = { sourceInfo(SourceDataLine.class), sourceInfo(Clip.class) };

	private final List<Line> openLines = new CopyOnWriteArrayList<>();
	private final List<LineListener> listeners = new CopyOnWriteArrayList<>();
	private volatile boolean open;

	/** Supported formats leave rate, channels and frame size open, so any of them matches. */
	private static DataLine.Info sourceInfo(Class<? extends DataLine> kind) {
		List<AudioFormat> formats = new ArrayList<>();
		for (AudioFormat.Encoding encoding : new AudioFormat.Encoding[] { AudioFormat.Encoding.PCM_SIGNED,
				AudioFormat.Encoding.PCM_UNSIGNED }) {
			for (int bits : new int[] { 8, 16 }) {
				for (boolean bigEndian : new boolean[] { false, true }) {
					formats.add(new AudioFormat(encoding, AudioSystem.NOT_SPECIFIED, bits, AudioSystem.NOT_SPECIFIED,
							AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED, bigEndian));
				}
			}
		}
		return new DataLine.Info(kind, formats.toArray(new AudioFormat[0]), AudioSystem.NOT_SPECIFIED,
				AudioSystem.NOT_SPECIFIED);
	}

	/** True for PCM of 8 or 16 bits (or unspecified); every other field may be anything. */
	static boolean supports(AudioFormat format) {
		AudioFormat.Encoding encoding = format.getEncoding();
		int bits = format.getSampleSizeInBits();
		return (AudioFormat.Encoding.PCM_SIGNED.equals(encoding) || AudioFormat.Encoding.PCM_UNSIGNED.equals(encoding))
				&& (bits == 8 || bits == 16 || bits == AudioSystem.NOT_SPECIFIED);
	}

	@Override
	public boolean isLineSupported(Line.Info info) {
		Class<?> kind = info.getLineClass();
		if (!kind.isAssignableFrom(SourceDataLine.class) && !kind.isAssignableFrom(Clip.class)) {
			return false;
		}
		if (info instanceof DataLine.Info) {
			for (AudioFormat format : ((DataLine.Info) info).getFormats()) {
				if (!supports(format)) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public Line getLine(Line.Info info) throws LineUnavailableException {
		if (!isLineSupported(info)) {
			throw new IllegalArgumentException("stand-in mixer does not support " + info);
		}
		AudioFormat requested = null;
		if (info instanceof DataLine.Info && ((DataLine.Info) info).getFormats().length > 0) {
			requested = ((DataLine.Info) info).getFormats()[0];
		}
		return new StandInLine(this, info.getLineClass() == Clip.class, requested);
	}

	void opened(Line line) {
		openLines.add(line);
	}

	void closed(Line line) {
		openLines.remove(line);
	}

	@Override
	public Mixer.Info getMixerInfo() {
		return INFO;
	}

	@Override
	public Line.Info[] getSourceLineInfo() {
		return SOURCE_INFOS.clone();
	}

	@Override
	public Line.Info[] getTargetLineInfo() {
		return new Line.Info[0];
	}

	@Override
	public Line.Info[] getSourceLineInfo(Line.Info info) {
		List<Line.Info> matching = new ArrayList<>();
		for (Line.Info supported : SOURCE_INFOS) {
			if (info.getLineClass().isAssignableFrom(supported.getLineClass())) {
				matching.add(supported);
			}
		}
		return matching.toArray(new Line.Info[0]);
	}

	@Override
	public Line.Info[] getTargetLineInfo(Line.Info info) {
		return new Line.Info[0];
	}

	@Override
	public int getMaxLines(Line.Info info) {
		return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0;
	}

	@Override
	public Line[] getSourceLines() {
		return openLines.toArray(new Line[0]);
	}

	@Override
	public Line[] getTargetLines() {
		return new Line[0];
	}

	@Override
	public void synchronize(Line[] lines, boolean maintainSync) {
		throw new IllegalArgumentException("stand-in mixer cannot synchronize lines");
	}

	@Override
	public void unsynchronize(Line[] lines) {
		throw new IllegalArgumentException("stand-in mixer cannot synchronize lines");
	}

	@Override
	public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) {
		return false;
	}

	@Override
	public Line.Info getLineInfo() {
		return new Line.Info(Mixer.class);
	}

	@Override
	public void open() {
		if (!open) {
			open = true;
			fire(LineEvent.Type.OPEN);
		}
	}

	/** Closing the mixer closes every line opened from it. */
	@Override
	public void close() {
		for (Line line : openLines) {
			line.close();
		}
		if (open) {
			open = false;
			fire(LineEvent.Type.CLOSE);
		}
	}

	@Override
	public boolean isOpen() {
		return open || !openLines.isEmpty();
	}

	private void fire(LineEvent.Type type) {
		LineEvent event = new LineEvent(this, type, AudioSystem.NOT_SPECIFIED);
		for (LineListener listener : listeners) {
			listener.update(event);
		}
	}

	@Override
	public Control[] getControls() {
		return new Control[0];
	}

	@Override
	public boolean isControlSupported(Control.Type control) {
		return false;
	}

	@Override
	public Control getControl(Control.Type control) {
		throw new IllegalArgumentException("stand-in mixer has no " + control + " control");
	}

	@Override
	public void addLineListener(LineListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeLineListener(LineListener listener) {
		listeners.remove(listener);
	}

}
