// Stand-in for AndEngine's ResourceBitmapTexture: decodes its drawable, so a missing one fails as on a phone.
package org.andengine.opengl.texture.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.TextureManager;

public class ResourceBitmapTexture {
	private final Bitmap mBitmap;

	public ResourceBitmapTexture(TextureManager pTextureManager, Resources pResources, int pDrawableResourceID) {
		mBitmap = BitmapFactory.decodeStream(pResources.openRawResource(pDrawableResourceID));
	}
}
