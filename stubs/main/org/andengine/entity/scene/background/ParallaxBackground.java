// Stand-in for AndEngine's ParallaxBackground: a colour and the entities behind the scene.
package org.andengine.entity.scene.background;

import java.util.ArrayList;

import org.andengine.entity.Entity;

public class ParallaxBackground {
	private final ArrayList<ParallaxEntity> mParallaxEntities = new ArrayList<ParallaxEntity>();

	/**
	 * The colour is ignored here, unlike AndEngine, which clears the screen with it.
	 */
	public ParallaxBackground(float pRed, float pGreen, float pBlue) {
	}

	public void attachParallaxEntity(ParallaxEntity pParallaxEntity) {
		mParallaxEntities.add(pParallaxEntity);
	}

	public static class ParallaxEntity {
		final Entity mEntity;

		public ParallaxEntity(float pParallaxFactor, Entity pEntity) {
			mEntity = pEntity;
		}
	}
}
