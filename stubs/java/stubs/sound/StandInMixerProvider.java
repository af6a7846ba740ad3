// Stand-in for a sound device (Java Sound MixerProvider) so the engine's sound runs on a machine with none; see README.
package stubs.sound;

import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.spi.MixerProvider;

/**
 * Offers the single {@link StandInMixer}. Registered in META-INF/services, so it is found whenever
 * the stubs are on the class path (test runs, exec:exec), and never in the main artifact.
 */
public final class StandInMixerProvider extends MixerProvider {

	private static final StandInMixer MIXER = new StandInMixer();

	static {
		// Make this mixer the default for source lines (the documented AudioSystem property),
		// unless the run names another one itself.
		if (System.getProperty(SourceDataLine.class.getName()) == null) {
			// Unlike a plain MixerProvider, loading this class sets a system property.
			System.setProperty(SourceDataLine.class.getName(),
					StandInMixerProvider.class.getName() + "#" + StandInMixer.INFO.getName());
		}
	}

	@Override
	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] { StandInMixer.INFO };
	}

	@Override
	public Mixer getMixer(Mixer.Info info) {
		if (info == null || info.equals(StandInMixer.INFO)) {
			return MIXER;
		}
		throw new IllegalArgumentException("not a stand-in mixer: " + info);
	}

}
