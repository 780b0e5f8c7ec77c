// Stand-in for AndEngine's Sprite: an entity the size of its texture region.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements ITouchArea {
	private final TextureRegion mTextureRegion;

	/**
	 * The VertexBufferObjectManager is ignored; AndEngine builds the sprite's vertex buffer with
	 * it.
	 */
	public Sprite(float pX, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mTextureRegion = pTextureRegion;
	}

	@Override
	public float getWidth() {
		return mTextureRegion.getWidth();
	}

	@Override
	public float getHeight() {
		return mTextureRegion.getHeight();
	}
}
