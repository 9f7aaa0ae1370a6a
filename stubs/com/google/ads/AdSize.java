// Stand-in for the ad service's AdSize: not the real library, only the size that LittlePiano asks for.
package com.google.ads;

/**
 * Only BANNER exists here, with package-private fields. The SDK class also offers other sizes and
 * getWidth and getHeight accessors.
 */
public class AdSize {
	/** A banner is 320x50 dp. */
	public static final AdSize BANNER = new AdSize(320, 50);

	final int widthDp;
	final int heightDp;

	AdSize(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}
}
