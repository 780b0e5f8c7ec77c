// Stand-in for the ad SDK's AdSize: a banner's size in dp.
package net.youmi.android.banner;

public class AdSize {
	public static final AdSize SIZE_320x50 = new AdSize(320, 50);

	final int mWidth;
	final int mHeight;

	private AdSize(int pWidth, int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}
}
