// Stand-in for AndEngine's Font: a typeface, size and colour held in an android.graphics.Paint.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font {
	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public Font(Typeface pTypeface, float pSize, int pColor) {
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setColor(pColor);
	}

	public Paint getPaint() {
		return mPaint;
	}

	/** There is no texture to draw the glyphs into. */
	public void load() {
	}
}
