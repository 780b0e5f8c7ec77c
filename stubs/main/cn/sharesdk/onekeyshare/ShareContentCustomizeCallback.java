// Stand-in for the share SDK's ShareContentCustomizeCallback: changes the content for a platform before it is shared.
package cn.sharesdk.onekeyshare;

import java.util.HashMap;

public interface ShareContentCustomizeCallback {
	/** pPlatform is null when the share sheet chooses; pParamsToShare holds the OnekeyShare setters' values by name. */
	void onShare(String pPlatform, HashMap<String, Object> pParamsToShare);
}
