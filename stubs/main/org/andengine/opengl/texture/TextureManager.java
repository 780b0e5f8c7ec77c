// Stand-in for AndEngine's TextureManager: there is no GPU to load textures onto.
package org.andengine.opengl.texture;

import org.andengine.opengl.texture.bitmap.ResourceBitmapTexture;

public class TextureManager {
	public boolean loadTexture(ResourceBitmapTexture pTexture) {
		return true;
	}
}
