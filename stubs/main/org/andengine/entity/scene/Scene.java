// Stand-in for AndEngine's Scene: keeps its children, background and touch areas, and hands touches to its listener.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private ParallaxBackground mBackground;
	private IOnAreaTouchListener mOnAreaTouchListener;
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();

	public Scene() {
		super(0, 0);
	}

	public void setBackground(ParallaxBackground pBackground) {
		mBackground = pBackground;
	}

	public void setOnAreaTouchListener(IOnAreaTouchListener pOnAreaTouchListener) {
		mOnAreaTouchListener = pOnAreaTouchListener;
	}

	public void registerTouchArea(ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	/** Hands the touch to the listener with the first registered area that contains it. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		for (ITouchArea area : mTouchAreas) {
			if (area.contains(x, y) && mOnAreaTouchListener != null) {
				float[] local = area.convertSceneToLocalCoordinates(x, y);
				if (mOnAreaTouchListener.onAreaTouched(pSceneTouchEvent, area, local[0], local[1])) {
					return true;
				}
			}
		}
		return false;
	}
}
