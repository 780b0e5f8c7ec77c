// Stand-in for AndEngine's Sound: one sound loaded into the SoundManager's SoundPool.
package org.andengine.audio.sound;

public class Sound {
	private final SoundManager mSoundManager;
	private final int mSoundID;
	private float mVolume = 1;

	public Sound(SoundManager pSoundManager, int pSoundID) {
		mSoundManager = pSoundManager;
		mSoundID = pSoundID;
	}

	public void setVolume(float pVolume) {
		mVolume = pVolume;
	}

	public void play() {
		float volume = mVolume * mSoundManager.getMasterVolume();
		mSoundManager.getSoundPool().play(mSoundID, volume, volume, 1, 0, 1);
	}
}
