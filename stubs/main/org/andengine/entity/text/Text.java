// Stand-in for AndEngine's Text: a string in a font, never longer than the first string it was given.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity implements ITouchArea {
	private final Font mFont;
	private final int mCharactersMaximum;
	private volatile String mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText, TextOptions pTextOptions, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mFont = pFont;
		mCharactersMaximum = pText.length();
		setText(pText);
	}

	public String getText() {
		return mText;
	}

	public void setText(CharSequence pText) {
		String text = pText.toString();
		// Longer text is cut to the maximum here, whereas AndEngine's Text throws
		// OutOfCharactersException.
		mText = text.length() > mCharactersMaximum ? text.substring(0, mCharactersMaximum) : text;
	}

	@Override
	public float getWidth() {
		return mFont.getPaint().measureText(mText);
	}

	@Override
	public float getHeight() {
		return mFont.getPaint().getTextSize();
	}
}
