// Stand-in for AndEngine's FPSLogger: no frames are drawn, so it has nothing to log.
package org.andengine.entity.util;

public class FPSLogger {
}
