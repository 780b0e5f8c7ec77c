// Stand-in for the share SDK's ShareSDK: only whether it is started, which OnekeyShare.show needs.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
	private static boolean sStarted;

	public static void initSDK(Context pContext) {
		sStarted = true;
	}

	public static void stopSDK(Context pContext) {
		sStarted = false;
	}

	public static boolean isStarted() {
		return sStarted;
	}
}
