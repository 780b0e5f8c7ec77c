// Stand-in for AndEngine's FontManager: nothing is drawn, so no font needs managing.
package org.andengine.opengl.font;

public class FontManager {
}
