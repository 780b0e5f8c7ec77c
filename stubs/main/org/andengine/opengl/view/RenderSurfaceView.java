// Stand-in for AndEngine's RenderSurfaceView: a plain View that draws nothing and hands its touches to the scene.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class RenderSurfaceView extends View {
	private Camera mCamera;
	private Scene mScene;

	public RenderSurfaceView(Context pContext, AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Camera pCamera, Scene pScene) {
		mCamera = pCamera;
		mScene = pScene;
	}

	/** The camera is stretched over the whole view, so view pixels map to scene units by the two sizes. */
	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		if (mScene != null) {
			mScene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(),
					mCamera.getXMin() + pEvent.getX() * mCamera.getWidth() / getWidth(),
					mCamera.getYMin() + pEvent.getY() * mCamera.getHeight() / getHeight()));
		}
		return true;
	}
}
