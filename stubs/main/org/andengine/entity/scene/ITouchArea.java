// Stand-in for AndEngine's ITouchArea: a place in the scene that takes touches.
package org.andengine.entity.scene;

public interface ITouchArea {
	boolean contains(float pX, float pY);

	float[] convertSceneToLocalCoordinates(float pX, float pY);
}
