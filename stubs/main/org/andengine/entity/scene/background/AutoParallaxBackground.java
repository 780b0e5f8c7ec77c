// Stand-in for AndEngine's AutoParallaxBackground: with no frames drawn, it never scrolls.
package org.andengine.entity.scene.background;

public class AutoParallaxBackground extends ParallaxBackground {
	public AutoParallaxBackground(float pRed, float pGreen, float pBlue, float pParallaxChangePerSecond) {
		super(pRed, pGreen, pBlue);
	}
}
