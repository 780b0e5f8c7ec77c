// Stand-in for the ad SDK's AdView: a plain banner of its AdSize with the word "Ad"; no ad is fetched.
package net.youmi.android.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Context pContext, AdSize pAdSize) {
		super(pContext);
		float density = getResources().getDisplayMetrics().density;
		setLayoutParams(new ViewGroup.LayoutParams((int) (pAdSize.mWidth * density), (int) (pAdSize.mHeight * density)));
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
		setText("Ad");
	}
}
