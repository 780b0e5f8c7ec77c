package com.norbelor.open.supermemory;

import java.util.HashMap;

import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

/**
 * Customises the share content for each platform before it is shared. Sina Weibo takes at most 140
 * characters, so the text is cut for it; every other platform gets the content as it is.
 */
public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {
	private static final int WEIBO_MAX_LENGTH = 140;

	@Override
	public void onShare(String platform, HashMap<String, Object> paramsToShare) {
		String text = (String) paramsToShare.get("text");
		if ("SinaWeibo".equals(platform) && text != null && text.length() > WEIBO_MAX_LENGTH) {
			paramsToShare.put("text", text.substring(0, WEIBO_MAX_LENGTH));
		}
	}
}
