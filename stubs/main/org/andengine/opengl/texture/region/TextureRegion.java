// Stand-in for AndEngine's TextureRegion: a part of a texture, which gives a Sprite its size.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.ResourceBitmapTexture;

public class TextureRegion {
	private final float mWidth;
	private final float mHeight;

	public TextureRegion(ResourceBitmapTexture pTexture, float pTextureX, float pTextureY, float pTextureWidth, float pTextureHeight) {
		mWidth = pTextureWidth;
		mHeight = pTextureHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
