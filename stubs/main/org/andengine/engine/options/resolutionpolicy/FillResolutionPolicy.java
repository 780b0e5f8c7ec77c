// Stand-in for AndEngine's FillResolutionPolicy: the camera is stretched over the whole RenderSurfaceView.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
