// Stand-in for a sound device (Java Sound MixerProvider) so the engine's sound runs on a machine with none; see README.
package stubs.sound;

import java.util.Locale;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.Control;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

/**
 * A SourceDataLine of the stand-in mixer. The audio is thrown away, but time passes as on a
 * device: the buffer (0.5 s) plays at frameRate * frameSize bytes per second, so {@code write}
 * blocks once it is full. Prints one line to System.err when it opens and one when it closes.
 */
final class StandInLine implements SourceDataLine {

	private static final String TAG = "[sound stand-in] ";

	private final StandInMixer mixer;
	private final AudioFormat format;
	private final FloatControl gain = new FloatControl(FloatControl.Type.MASTER_GAIN, -80f, 6.0206f, 0.01f, -1, 0f,
			"dB") {
	};
	private final FloatControl pan = new FloatControl(FloatControl.Type.PAN, -1f, 1f, 1f / 64, -1, 0f, "", "Left",
			"Center", "Right") {
	};

	private boolean open;
	private boolean running;
	private int bufferSize;
	/** Bytes taken by write in all, for the close line. */
	private long total;
	// Bytes in the buffer and bytes played; while running, played follows the clock (clockBytes at
	// clockNanos) up to written. An empty buffer does not bank time.
	private long written;
	private long played;
	private long clockBytes;
	private long clockNanos;

	StandInLine(StandInMixer mixer, AudioFormat format) {
		this.mixer = mixer;
		this.format = format;
	}

	@Override
	public void open() {
		synchronized (this) {
			if (open) {
				return;
			}
			int size = (int) (format.getFrameRate() * format.getFrameSize()) / 2;
			bufferSize = size - size % format.getFrameSize();
			open = true;
			mixer.opened(this);
		}
		System.err.println(TAG + "open SourceDataLine " + format + ", buffer " + bufferSize + " bytes");
	}

	@Override
	public void close() {
		String line;
		synchronized (this) {
			if (!open) {
				return;
			}
			open = running = false;
			notifyAll();
			mixer.closed(this);
			line = String.format(Locale.ROOT, "close SourceDataLine %s, %d bytes written (%.2f s), gain %.1f dB, pan %.2f",
					format, total, total / (double) format.getFrameSize() / format.getFrameRate(), gain.getValue(),
					pan.getValue());
		}
		System.err.println(TAG + line);
	}

	@Override
	public synchronized void start() {
		if (open && !running) {
			running = true;
			clockBytes = played;
			clockNanos = System.nanoTime();
		}
	}

	@Override
	public synchronized void stop() {
		catchUp();
		running = false;
		notifyAll();
	}

	/** Brings {@link #played} up to date with the clock. */
	private void catchUp() {
		if (!running) {
			return;
		}
		long now = System.nanoTime();
		long frames = (long) ((now - clockNanos) * (double) format.getFrameRate() / 1e9);
		played = Math.min(written, clockBytes + frames * format.getFrameSize());
		if (played == written) {
			clockBytes = played;
			clockNanos = now;
		}
	}

	/** Milliseconds (1..20) for this many bytes to play. */
	private long waitMillis(long bytes) {
		double ms = bytes * 1000.0 / (format.getFrameRate() * format.getFrameSize());
		return Math.max(1, Math.min(20, (long) Math.ceil(ms)));
	}

	@Override
	public synchronized int write(byte[] b, int off, int len) {
		int taken = 0;
		while (open) {
			catchUp();
			int room = (int) Math.min(len - taken, bufferSize - (written - played));
			written += room;
			total += room;
			taken += room;
			if (taken == len || !running) {
				break;
			}
			try {
				wait(waitMillis(len - taken));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				break;
			}
		}
		return taken;
	}

	@Override
	public synchronized void drain() {
		while (open && running) {
			catchUp();
			if (played >= written) {
				return;
			}
			try {
				wait(waitMillis(written - played));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	@Override
	public synchronized void flush() {
		catchUp();
		written = played;
		notifyAll();
	}

	@Override
	public synchronized long getLongFramePosition() {
		catchUp();
		return played / format.getFrameSize();
	}

	@Override
	public synchronized boolean isOpen() {
		return open;
	}

	@Override
	public AudioFormat getFormat() {
		return format;
	}

	@Override
	public Control getControl(Control.Type type) {
		if (type == FloatControl.Type.MASTER_GAIN) {
			return gain;
		}
		if (type == FloatControl.Type.PAN) {
			return pan;
		}
		throw new IllegalArgumentException("stand-in line has no " + type + " control");
	}

	// What the interfaces ask for and the engine does not call.

	@Override
	public void open(AudioFormat format) {
		// A real line opens in the given format; this stub throws.
		throw new UnsupportedOperationException();
	}

	/** Java's MIDI synthesizer opens its line so; it gets none, as on a machine with no device. */
	@Override
	public void open(AudioFormat format, int bufferSize) throws LineUnavailableException {
		throw new LineUnavailableException("stand-in line opens only at its own buffer size");
	}

	@Override
	public synchronized boolean isRunning() {
		return running;
	}

	@Override
	public synchronized boolean isActive() {
		return running;
	}

	/**
	 * A real line reports how many bytes can be written without blocking; this stub throws.
	 */
	@Override
	public int available() {
		throw new UnsupportedOperationException();
	}

	@Override
	public int getBufferSize() {
		return bufferSize;
	}

	@Override
	public int getFramePosition() {
		return (int) getLongFramePosition();
	}

	@Override
	public long getMicrosecondPosition() {
		return (long) (getLongFramePosition() * 1e6 / format.getFrameRate());
	}

	@Override
	public float getLevel() {
		return -1;
	}

	@Override
	public Line.Info getLineInfo() {
		return new Line.Info(SourceDataLine.class);
	}

	@Override
	public Control[] getControls() {
		return new Control[] { gain, pan };
	}

	@Override
	public boolean isControlSupported(Control.Type type) {
		return type == FloatControl.Type.MASTER_GAIN || type == FloatControl.Type.PAN;
	}

	/**
	 * Real Java Sound lines accept listeners and send them open, start, stop and close events;
	 * this stub throws.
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
