// Stand-in for the share SDK's OnekeyShare: keeps the content and hands it to Android's share sheet.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.sharesdk.framework.ShareSDK;

import java.io.File;
import java.util.HashMap;

public class OnekeyShare {
	private final HashMap<String, Object> mParams = new HashMap<String, Object>();
	private ShareContentCustomizeCallback mCustomizeCallback;

	public void setNotification(int pIcon, String pTitle) {
		mParams.put("notificationIcon", pIcon);
		mParams.put("notificationTitle", pTitle);
	}

	public void setTitle(String pTitle) {
		mParams.put("title", pTitle);
	}

	public void setTitleUrl(String pTitleUrl) {
		mParams.put("titleUrl", pTitleUrl);
	}

	public void setText(String pText) {
		mParams.put("text", pText);
	}

	public void setImagePath(String pImagePath) {
		mParams.put("imagePath", pImagePath);
	}

	public void setUrl(String pUrl) {
		mParams.put("url", pUrl);
	}

	public void setAppPath(String pAppPath) {
		mParams.put("appPath", pAppPath);
	}

	public void setComment(String pComment) {
		mParams.put("comment", pComment);
	}

	public void setSite(String pSite) {
		mParams.put("site", pSite);
	}

	public void setSiteUrl(String pSiteUrl) {
		mParams.put("siteUrl", pSiteUrl);
	}

	public void setVenueName(String pVenueName) {
		mParams.put("venueName", pVenueName);
	}

	public void setVenueDescription(String pVenueDescription) {
		mParams.put("venueDescription", pVenueDescription);
	}

	public void setAppName(String pAppName) {
		mParams.put("appName", pAppName);
	}

	public void setSilent(boolean pSilent) {
		mParams.put("silent", pSilent);
	}

	public void setPlatform(String pPlatform) {
		mParams.put("platform", pPlatform);
	}

	public void setShareContentCustomizeCallback(ShareContentCustomizeCallback pCallback) {
		mCustomizeCallback = pCallback;
	}

	public void show(Context pContext) {
		if (!ShareSDK.isStarted()) {
			throw new IllegalStateException("ShareSDK is not started");
		}
		if (mCustomizeCallback != null) {
			mCustomizeCallback.onShare((String) mParams.get("platform"), mParams);
		}
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
				.putExtra(Intent.EXTRA_TEXT, (String) mParams.get("text"))
				.putExtra(Intent.EXTRA_SUBJECT, (String) mParams.get("title"));
		String imagePath = (String) mParams.get("imagePath");
		if (imagePath != null && new File(imagePath).isFile()) {
			send.setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
		}
		// Here show opens Android's chooser with a plain ACTION_SEND intent, whereas the SDK's
		// OnekeyShare shows its own grid of platforms.
		pContext.startActivity(Intent.createChooser(send, (String) mParams.get("title")));
	}
}
