// Stand-in for a sound device (Java Sound MixerProvider) so the engine's sound runs on a machine with none; see README.
package stubs.sound;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;

/** A mixer with any number of {@link SourceDataLine}s, each opened in the format it was asked for. */
final class StandInMixer implements Mixer {

	static final Mixer.Info INFO = new Mixer.Info("Stand-in sound device", "stubs.sound",
			"Discards audio at the pace of a real device (this machine has none)", "1.0") {
	};

	private final List<Line> openLines = new CopyOnWriteArrayList<>();

	@Override
	public boolean isLineSupported(Line.Info info) {
		return info.getLineClass() == SourceDataLine.class && info instanceof DataLine.Info
				&& ((DataLine.Info) info).getFormats().length > 0;
	}

	@Override
	public Line getLine(Line.Info info) {
		if (!isLineSupported(info)) {
			throw new IllegalArgumentException("stand-in mixer does not support " + info);
		}
		return new StandInLine(this, ((DataLine.Info) info).getFormats()[0]);
	}

	void opened(Line line) {
		openLines.add(line);
	}

	void closed(Line line) {
		openLines.remove(line);
	}

	@Override
	public Line[] getSourceLines() {
		return openLines.toArray(new Line[0]);
	}

	@Override
	public int getMaxLines(Line.Info info) {
		return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0;
	}

	@Override
	public Mixer.Info getMixerInfo() {
		return INFO;
	}

	// What the interfaces ask for and the engine does not call.

	@Override
	public Line.Info[] getSourceLineInfo() {
		return new Line.Info[] { new Line.Info(SourceDataLine.class) };
	}

	@Override
	public Line.Info[] getTargetLineInfo() {
		return new Line.Info[0];
	}

	@Override
	public Line.Info[] getSourceLineInfo(Line.Info info) {
		return info.getLineClass() == SourceDataLine.class ? getSourceLineInfo() : new Line.Info[0];
	}

	@Override
	public Line.Info[] getTargetLineInfo(Line.Info info) {
		return new Line.Info[0];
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

	/**
	 * Opening and closing do nothing in this stub, and isOpen is true only while one of its lines
	 * is open, unlike a Java Sound mixer, which open opens and close closes.
	 */
	@Override
	public void open() {
	}

	@Override
	public void close() {
	}

	@Override
	public boolean isOpen() {
		return !openLines.isEmpty();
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

	/**
	 * Listeners are refused here, whereas a Java Sound line accepts them and sends them its open,
	 * close, start and stop events.
	 */
	@Override
	public void addLineListener(LineListener listener) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void removeLineListener(LineListener listener) {
		throw new UnsupportedOperationException();
	}

}
