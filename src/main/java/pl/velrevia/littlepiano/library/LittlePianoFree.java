/*
 * Overrides LittlePiano's ad switch so it always reports that ads are supported.
 */
package pl.velrevia.littlepiano.library;

/**
 * The free edition, started from the launcher: it shows the ad banner.
 */
public class LittlePianoFree extends LittlePiano {

	@Override
	public boolean isAdSupported() {
		return true;
	}
}
