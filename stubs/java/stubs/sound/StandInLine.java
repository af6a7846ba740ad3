// Stand-in for a sound device (Java Sound MixerProvider) so the engine's sound runs on a machine with none; see README.
package stubs.sound;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.SourceDataLine;

/**
 * A line of the stand-in mixer, made either as a {@link SourceDataLine} or as a {@link Clip}. The
 * audio is thrown away, but time passes as on a device: a SourceDataLine plays its buffer at
 * frameRate * frameSize bytes per second, so {@code write} blocks once the buffer (0.5 s unless
 * given) is full; a Clip plays its data on a daemon thread, looping if asked, and then stops.
 * Prints one line to System.err when it opens and one when it closes.
 */
final class StandInLine implements SourceDataLine, Clip {

	private static final String TAG = "[sound stand-in] ";

	private final StandInMixer mixer;
	private final boolean clip;
	/** Format asked of the mixer; {@link #open()} uses it. May be null or partly unspecified. */
	private final AudioFormat requested;
	private final List<LineListener> listeners = new CopyOnWriteArrayList<>();
	private final FloatControl gain = new FloatControl(FloatControl.Type.MASTER_GAIN, -80f, 6.0206f, 0.01f, -1, 0f,
			"dB") {
	};
	private final FloatControl pan = new FloatControl(FloatControl.Type.PAN, -1f, 1f, 1f / 64, -1, 0f, "", "Left",
			"Center", "Right") {
	};

	/** Guards every field below. */
	private final Object lock = new Object();
	private AudioFormat format;
	private boolean open;
	private boolean running;
	/** Bytes played in all, for the close line (written bytes for a SourceDataLine). */
	private long total;

	// SourceDataLine: bytes taken by write and bytes played so far; while running, played follows
	// the clock (clockBytes at clockNanos) up to written. An empty buffer does not bank time.
	private int bufferSize;
	private long written;
	private long played;
	private long clockBytes;
	private long clockNanos;

	// Clip: the data, the play position in frames, the loop points and loops left; generation ends
	// a player thread when the clip stops.
	private byte[] data = new byte[0];
	private int frameLength;
	private int position;
	private int loopStart;
	private int loopEnd = -1;
	private int loopsLeft;
	private long generation;

	StandInLine(StandInMixer mixer, boolean clip, AudioFormat requested) {
		this.mixer = mixer;
		this.clip = clip;
		this.requested = requested;
	}

	// ---- opening and closing

	@Override
	public void open() {
		if (clip) {
			open(complete(requested), new byte[0], 0, 0);
		} else {
			open(complete(requested), AudioSystem.NOT_SPECIFIED);
		}
	}

	@Override
	public void open(AudioFormat format) {
		open(format, AudioSystem.NOT_SPECIFIED);
	}

	@Override
	public void open(AudioFormat format, int bufferSize) {
		AudioFormat f = complete(format);
		synchronized (lock) {
			if (open) {
				return;
			}
			int bytesPerSecond = (int) (f.getFrameRate() * f.getFrameSize());
			int size = bufferSize > 0 ? bufferSize : bytesPerSecond / 2;
			this.bufferSize = Math.max(f.getFrameSize(), size - size % f.getFrameSize());
			written = played = clockBytes = total = 0;
			opened(f);
		}
		System.err.println(TAG + "open SourceDataLine " + f + ", buffer " + this.bufferSize + " bytes");
		fire(LineEvent.Type.OPEN);
	}

	@Override
	public void open(AudioInputStream stream) throws IOException {
		byte[] bytes = stream.readAllBytes();
		open(stream.getFormat(), bytes, 0, bytes.length - bytes.length % Math.max(1, stream.getFormat().getFrameSize()));
	}

	@Override
	public void open(AudioFormat format, byte[] data, int offset, int bufferSize) {
		AudioFormat f = complete(format);
		Objects.checkFromIndexSize(offset, bufferSize, data.length);
		if (bufferSize % f.getFrameSize() != 0) {
			throw new IllegalArgumentException("clip data is not a whole number of frames: " + bufferSize);
		}
		synchronized (lock) {
			if (open) {
				throw new IllegalStateException("clip is already open");
			}
			this.data = Arrays.copyOfRange(data, offset, offset + bufferSize);
			frameLength = bufferSize / f.getFrameSize();
			position = loopStart = loopsLeft = 0;
			loopEnd = -1;
			total = 0;
			opened(f);
		}
		System.err.println(TAG + "open Clip " + f + ", " + frameLength + " frames ("
				+ seconds((long) frameLength * f.getFrameSize(), f) + ")");
		fire(LineEvent.Type.OPEN);
	}

	private void opened(AudioFormat f) {
		format = f;
		open = true;
		mixer.opened(this);
	}

	@Override
	public void close() {
		stop();
		String line;
		synchronized (lock) {
			if (!open) {
				return;
			}
			running = false;
			open = false;
			generation++;
			lock.notifyAll();
			mixer.closed(this);
			line = String.format(Locale.ROOT, "close %s %s, %d bytes %s (%s), gain %.1f dB, pan %.2f",
					clip ? "Clip" : "SourceDataLine", format, total, clip ? "played" : "written", seconds(total, format),
					gain.getValue(), pan.getValue());
		}
		System.err.println(TAG + line);
		fire(LineEvent.Type.CLOSE);
	}

	/** Fills in what a format leaves unspecified (44100 Hz, 16 bit, stereo) and checks it is PCM. */
	private static AudioFormat complete(AudioFormat f) {
		if (f == null) {
			f = new AudioFormat(44100f, 16, 2, true, false);
		}
		if (!StandInMixer.supports(f)) {
			throw new IllegalArgumentException("stand-in lines play 8/16-bit PCM only, not " + f);
		}
		float rate = f.getSampleRate() > 0 ? f.getSampleRate() : 44100f;
		int bits = f.getSampleSizeInBits() > 0 ? f.getSampleSizeInBits() : 16;
		int channels = f.getChannels() > 0 ? f.getChannels() : 2;
		int frameSize = f.getFrameSize() > 0 ? f.getFrameSize() : channels * ((bits + 7) / 8);
		float frameRate = f.getFrameRate() > 0 ? f.getFrameRate() : rate;
		return new AudioFormat(f.getEncoding(), rate, bits, channels, frameSize, frameRate, f.isBigEndian(),
				f.properties());
	}

	private static String seconds(long bytes, AudioFormat f) {
		return String.format(Locale.ROOT, "%.2f s", bytes / (double) f.getFrameSize() / f.getFrameRate());
	}

	// ---- starting and stopping

	@Override
	public void start() {
		synchronized (lock) {
			if (!running) {
				loopsLeft = 0;
			}
		}
		play();
	}

	@Override
	public void loop(int count) {
		synchronized (lock) {
			loopsLeft = count;
		}
		play();
	}

	private void play() {
		synchronized (lock) {
			if (!open || running) {
				return;
			}
			running = true;
			clockBytes = played;
			clockNanos = System.nanoTime();
			if (clip) {
				long gen = ++generation;
				Thread player = new Thread(() -> playClip(gen), "sound stand-in clip");
				player.setDaemon(true);
				player.start();
			}
		}
		fire(LineEvent.Type.START);
	}

	@Override
	public void stop() {
		synchronized (lock) {
			if (!running) {
				return;
			}
			catchUp();
			running = false;
			generation++;
			lock.notifyAll();
		}
		fire(LineEvent.Type.STOP);
	}

	@Override
	public boolean isRunning() {
		synchronized (lock) {
			return running;
		}
	}

	@Override
	public boolean isActive() {
		synchronized (lock) {
			catchUp();
			return running && (clip || played < written);
		}
	}

	@Override
	public boolean isOpen() {
		synchronized (lock) {
			return open;
		}
	}

	// ---- SourceDataLine: paced writing

	/** Brings {@link #played} up to date with the clock. Call with the lock held. */
	private void catchUp() {
		if (clip || !running) {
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

	/** Milliseconds (1..20) to wait for this many bytes to play. Call with the lock held. */
	private long waitMillis(long bytes) {
		double ms = bytes * 1000.0 / (format.getFrameRate() * format.getFrameSize());
		return Math.max(1, Math.min(20, (long) Math.ceil(ms)));
	}

	@Override
	public int write(byte[] b, int off, int len) {
		Objects.checkFromIndexSize(off, len, b.length);
		int taken = 0;
		synchronized (lock) {
			if (!open || clip) {
				return 0;
			}
			if (len % format.getFrameSize() != 0) {
				throw new IllegalArgumentException("not a whole number of frames: " + len);
			}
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
					lock.wait(waitMillis(len - taken));
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					break;
				}
			}
		}
		return taken;
	}

	@Override
	public void drain() {
		synchronized (lock) {
			while (open && running) {
				catchUp();
				if (!clip && played >= written) {
					return;
				}
				try {
					lock.wait(clip ? 20 : waitMillis(written - played));
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return;
				}
			}
		}
	}

	@Override
	public void flush() {
		synchronized (lock) {
			catchUp();
			written = played;
			lock.notifyAll();
		}
	}

	@Override
	public int available() {
		synchronized (lock) {
			if (!open || clip) {
				return 0;
			}
			catchUp();
			return (int) (bufferSize - (written - played));
		}
	}

	@Override
	public int getBufferSize() {
		synchronized (lock) {
			return clip ? data.length : bufferSize;
		}
	}

	// ---- Clip: real-time playing on a daemon thread

	private void playClip(long gen) {
		long last = System.nanoTime();
		double carry = 0;
		while (true) {
			synchronized (lock) {
				try {
					lock.wait(10);
				} catch (InterruptedException e) {
					return;
				}
				if (gen != generation) {
					return;
				}
				long now = System.nanoTime();
				carry += (now - last) * (double) format.getFrameRate() / 1e9;
				last = now;
				long frames = (long) carry;
				carry -= frames;
				if (!advance(frames)) {
					continue;
				}
				running = false;
				generation++;
				lock.notifyAll();
			}
			fire(LineEvent.Type.STOP);
			return;
		}
	}

	/** Moves the clip on by this many frames, looping as asked; true when it reached the end. */
	private boolean advance(long frames) {
		while (true) {
			int end = loopEnd < 0 ? frameLength : loopEnd + 1;
			boolean looping = loopsLeft != 0 && position < end;
			if (!looping) {
				end = frameLength;
			}
			int step = (int) Math.min(frames, end - position);
			position += step;
			frames -= step;
			total += (long) step * format.getFrameSize();
			if (position < end) {
				return false;
			}
			if (!looping) {
				return true;
			}
			position = loopStart;
			if (loopsLeft > 0) {
				loopsLeft--;
			}
		}
	}

	@Override
	public int getFrameLength() {
		synchronized (lock) {
			return open ? frameLength : AudioSystem.NOT_SPECIFIED;
		}
	}

	@Override
	public long getMicrosecondLength() {
		synchronized (lock) {
			return open ? (long) (frameLength * 1e6 / format.getFrameRate()) : AudioSystem.NOT_SPECIFIED;
		}
	}

	@Override
	public void setFramePosition(int frames) {
		synchronized (lock) {
			position = Math.max(0, Math.min(frameLength, frames));
		}
	}

	@Override
	public void setMicrosecondPosition(long microseconds) {
		synchronized (lock) {
			if (format != null) {
				setFramePosition((int) (microseconds * format.getFrameRate() / 1e6));
			}
		}
	}

	@Override
	public void setLoopPoints(int start, int end) {
		synchronized (lock) {
			if (start < 0 || start >= Math.max(1, frameLength) || end < -1 || end >= frameLength
					|| (end != -1 && end < start)) {
				throw new IllegalArgumentException("bad loop points " + start + ".." + end + " for " + frameLength
						+ " frames");
			}
			loopStart = start;
			loopEnd = end;
		}
	}

	// ---- positions, format, info

	@Override
	public int getFramePosition() {
		return (int) getLongFramePosition();
	}

	@Override
	public long getLongFramePosition() {
		synchronized (lock) {
			if (clip) {
				return position;
			}
			catchUp();
			return format == null ? 0 : played / format.getFrameSize();
		}
	}

	@Override
	public long getMicrosecondPosition() {
		synchronized (lock) {
			return format == null ? 0 : (long) (getLongFramePosition() * 1e6 / format.getFrameRate());
		}
	}

	@Override
	public AudioFormat getFormat() {
		synchronized (lock) {
			return format != null ? format : complete(requested);
		}
	}

	@Override
	public float getLevel() {
		return AudioSystem.NOT_SPECIFIED;
	}

	@Override
	public DataLine.Info getLineInfo() {
		return new DataLine.Info(clip ? Clip.class : SourceDataLine.class, getFormat());
	}

	// ---- controls and listeners

	@Override
	public Control[] getControls() {
		return new Control[] { gain, pan };
	}

	@Override
	public boolean isControlSupported(Control.Type type) {
		return type == FloatControl.Type.MASTER_GAIN || type == FloatControl.Type.PAN;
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

	@Override
	public void addLineListener(LineListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeLineListener(LineListener listener) {
		listeners.remove(listener);
	}

	/** Tells the listeners, outside the lock. */
	private void fire(LineEvent.Type type) {
		LineEvent event = new LineEvent(this, type, getLongFramePosition());
		for (LineListener listener : listeners) {
			listener.update(event);
		}
	}

}
