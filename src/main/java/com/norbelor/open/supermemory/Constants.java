/*
 * Holds the fixed layout numbers for an 800x600 scene, which MainActivity takes in by implementing
 * this interface; each field is implicitly public static final.
 */
package com.norbelor.open.supermemory;

public interface Constants {
	float CAMERA_WIDTH = 800;
	float CAMERA_HEIGHT = 600;
	
	float BG_WIDTH = 800;
	float BG_HEIGHT = 600;
	
	/**
	 * The six LIGHT_n pairs are sprite centres, not corners: MainActivity subtracts half of
	 * LIGHT_WIDTH and LIGHT_HEIGHT from them to get each sprite's top-left.
	 */
	float LIGHT_1_CENTER_X = 398.5f;
	float LIGHT_1_CENTER_Y = 87.5f;
	float LIGHT_2_CENTER_X = 549.5f;
	float LIGHT_2_CENTER_Y = 134.5f;
	
	float LIGHT_3_CENTER_X = 579.5f;
	float LIGHT_3_CENTER_Y = 308.5f;
	float LIGHT_4_CENTER_X = 401.5f;
	float LIGHT_4_CENTER_Y = 412.5f;
	
	float LIGHT_5_CENTER_X = 233.5f;
	float LIGHT_5_CENTER_Y = 311.5f;
	float LIGHT_6_CENTER_X = 248.5f;
	float LIGHT_6_CENTER_Y = 146.5f;
	
	float LIGHT_WIDTH = 163;
	float LIGHT_HEIGHT = 161;
	
	/**
	 * The message, score, start and share values are used directly as top-left Text positions.
	 */
	float MESSAGE_X = 380;
	float MESSAGE_Y = 223;
	
	float SCORE_LABEL_X = 325;
	float SCORE_LABEL_Y = 140;
	float SCORE_FIELD_X = 395;
	float SCORE_FIELD_Y = 175;
	float TOP_SCORE_LABEL_X = 397;
	float TOP_SCORE_LABEL_Y = 310;
	float TOP_SCORE_FIELD_X = 395;
	float TOP_SCORE_FIELD_Y = 285;
	
	float START_X = 37;
	float START_Y = 400.5f;
	float SHARE_X = 660.6f;
	float SHARE_Y = 400.5f;
}
