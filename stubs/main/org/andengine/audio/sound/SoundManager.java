// Stand-in for AndEngine's SoundManager: holds the android.media.SoundPool that the sounds play through.
package org.andengine.audio.sound;

import android.media.AudioManager;
import android.media.SoundPool;

public class SoundManager {
	private final SoundPool mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
	private float mMasterVolume = 1;

	public SoundPool getSoundPool() {
		return mSoundPool;
	}

	public float getMasterVolume() {
		return mMasterVolume;
	}

	public void setMasterVolume(float pMasterVolume) {
		mMasterVolume = pMasterVolume;
	}
}
