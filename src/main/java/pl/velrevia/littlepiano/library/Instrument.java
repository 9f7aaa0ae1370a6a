/*
 * Holds one instrument's name and its sample resource IDs, reordered from chromatic argument order
 * into the keyboard's slot layout of naturals then sharps.
 */
package pl.velrevia.littlepiano.library;

public class Instrument {
	public String name;
	public int soundSamples[];
	
	public Instrument(String name,int c,int cis,
							int d,int dis,
							int e,
							int f,int fis,
							int g,int gis,
							int a,
							int b,
							int h,
							int octC,int octCis)
	{
		this.name = name;
		soundSamples = new int[KeyboardView.KEYCOUNT];
		soundSamples[0] = c;
		soundSamples[1] = d;
		soundSamples[2] = e;
		soundSamples[3] = f;
		soundSamples[4] = g;
		soundSamples[5] = a;
		soundSamples[6] = h;
		soundSamples[7] = octC;
		soundSamples[8] = cis;
		soundSamples[9] = dis;
		// Slots 10 and 14 have no black key, so they get -1, which setInstrument skips.
		soundSamples[10] = -1;
		soundSamples[11] = fis;
		soundSamples[12] = gis;
		soundSamples[13] = b;
		soundSamples[14] = -1;
		soundSamples[15] = octCis;
	}
}
