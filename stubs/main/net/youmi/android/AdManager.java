// Stand-in for the ad SDK's AdManager: there is no ad network, so there is nothing to set up.
package net.youmi.android;

import android.content.Context;

public class AdManager {
	private static final AdManager INSTANCE = new AdManager();

	public static AdManager getInstance(Context pContext) {
		return INSTANCE;
	}

	public void init(String pPublisherID, String pPublisherKey, boolean pTestMode) {
	}
}
