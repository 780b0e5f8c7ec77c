// Stand-in for AndEngine's Camera: the part of the scene, in scene units, that fills the screen.
package org.andengine.engine.camera;

import org.andengine.entity.util.FPSLogger;

public class Camera {
	private final float mXMin;
	private final float mYMin;
	private final float mWidth;
	private final float mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mXMin = pX;
		mYMin = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getXMin() {
		return mXMin;
	}

	public float getYMin() {
		return mYMin;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	/** No frames are drawn, so no update handler is ever called. */
	public void registerUpdateHandler(FPSLogger pUpdateHandler) {
	}
}
