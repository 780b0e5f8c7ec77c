// Stand-in for AndEngine's Entity: a place, a visibility and children; nothing is drawn.
package org.andengine.entity;

import java.util.ArrayList;

public class Entity {
	private final float mX;
	private final float mY;
	private volatile boolean mVisible = true;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return 0;
	}

	public float getHeight() {
		return 0;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	/** Hidden entities contain points too: the game keeps its hidden lights as touch areas. */
	public boolean contains(float pX, float pY) {
		return pX >= mX && pY >= mY && pX < mX + getWidth() && pY < mY + getHeight();
	}

	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		return new float[] { pX - mX, pY - mY };
	}
}
