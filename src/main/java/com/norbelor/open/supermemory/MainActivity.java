/*
 * Runs a memory game in which a sequence of six lights grows by one random light each round, is
 * played back, and must be touched in the same order. The engine lifecycle calls
 * onCreateEngineOptions, onCreateResources and onCreateScene in turn, and the scene then sends
 * touches on its registered areas to onAreaTouched. A touch either starts a game (startGame),
 * opens sharing (showShare) or checks one step (touchLight). Playback and checking run on new
 * threads that share vector, currIndex, score and the flags isBegin, isShowing and isTouching with
 * the touch handler. The best score is kept in SharedPreferences under "topScore" and written
 * whenever a finished round beats it.
 */
package com.norbelor.open.supermemory;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.widget.LinearLayout;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;
import java.util.Vector;

import net.youmi.android.AdManager;
import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.bitmap.ResourceBitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.andengine.util.HorizontalAlign;

public class MainActivity extends SimpleLayoutGameActivity implements Constants, IOnAreaTouchListener {

	private Camera camera;
	private Scene scene;
	private TextureRegion bgRegion;
	/**
	 * lightRegions, lightSprites and lightTexts are parallel arrays of six, indexed by light
	 * number 0 to 5, the same numbers stored in vector and used to index lightSounds.
	 */
	private TextureRegion[] lightRegions;
	private Sprite[] lightSprites;
	private Text[] lightTexts;

	private Font fontBig;
	private Font fontSmallBlack;
	private Font fontSmallRed;
	private Font fontMessage;

	private Text startText;
	private Text shareText;
	private Text messageText;
	private Text scoreLabelText;
	private Text scoreFieldText;
	private Text topScoreLabelText;
	private Text topScoreFieldText;

	/**
	 * isShowing stays true while the playback thread runs, isTouching while one touch is being
	 * checked, and isBegin from startGame until fail; onAreaTouched ignores light touches unless
	 * isBegin is true and the other two are false.
	 */
	private boolean isShowing = false;
	private boolean isTouching = false;
	private boolean isBegin = false;

	private Sound[] lightSounds;
	private Sound failSound;

	/**
	 * score counts the rounds fully repeated in the current game, so after a round ends it is one
	 * less than vector.size().
	 */
	private int score = 0;
	private int topScore = 0;
	
	private SharedPreferences preferences;

	/**
	 * vector is the sequence of light numbers to repeat, and currIndex is the position in it of
	 * the next expected touch.
	 */
	private Vector<Integer> vector = new Vector<Integer>();
	private int currIndex = 0;
	
	/**
	 * showShare replaces %d with the top score and %url with the app_store_url string; both tokens
	 * hold no regex metacharacters, so replaceAll matches them literally.
	 */
	private String shareContent_CN = "#超级记忆力#锻炼记忆力的游戏，我最高连续记忆  %d 个，超级记忆王就是我啊。赶紧来下载吧，试试看谁才是超级记忆王。%url";
	private String shareContent_EN = "#SuperMemory# A game that trains your memory. My best is %d in a row: I am the super memory king. Download it now and see who the real super memory king is. %url";
	/**
	 * Set to one of the two templates in onCreateResources, before any share can run.
	 */
	private String shareContent = "";
	
	private static final String PREFERENCES_NAME = "com_norbelor_open_supermemory_MainActivity";
	
	/**
	 * The leading slash lets this be appended straight onto a directory path.
	 */
	private static final String FILE_NAME = "/shapePic.jpg";
	/**
	 * Left null when initImagePath fails.
	 */
	public String imagePath;
	
	public static final String PUBLISHER_ID = "YOUR_PUBLISHER_ID";
	public static final String PUBLISHER_KEY = "YOUR_PUBLISHER_KEY";

	/**
	 * The banner goes into adLayout_down from the layout named by getLayoutID, so super.onCreate
	 * runs before findViewById looks it up.
	 */
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		ShareSDK.initSDK(this);

		//初始化应用
		AdManager.getInstance(this).init(PUBLISHER_ID, PUBLISHER_KEY, false);

		//广告条
		AdView adView = new AdView(this, AdSize.SIZE_320x50);
		LinearLayout adLayoutDown = findViewById(R.id.adLayout_down);

		adLayoutDown.addView(adView);
	}


	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera spans the same 800x600 space that every Constants position uses;
		// FillResolutionPolicy stretches it to the whole screen without keeping the aspect ratio.
		camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions options = new EngineOptions(true, 
				ScreenOrientation.LANDSCAPE_FIXED, 
				new FillResolutionPolicy(), camera);
		// Without this flag the engine has no sound manager for SoundFactory to load into below.
		options.getAudioOptions().setNeedsSound(true);
		return options;
	}

	@Override
	protected void onCreateResources() {
		// Must run before showShare, which reads imagePath.
		initImagePath();
		// Only the country codes are compared, so the Chinese text is chosen by region, not by
		// language.
		if (Locale.CHINA.getCountry().equals(Locale.getDefault().getCountry())){
			shareContent = shareContent_CN;
		} else {
			shareContent = shareContent_EN;
		}
		preferences = getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
		// Reads 0 when no best score has been saved yet.
		topScore = preferences.getInt("topScore", 0);
		
		// Any exception stops loading at that point and is only printed.
		try {
			//sounds.
			lightSounds = new Sound[6];
			lightSounds[0] = 
					SoundFactory.createSoundFromAsset(getSoundManager(), this, "sound/p_1.mp3");
			lightSounds[1] = 
					SoundFactory.createSoundFromAsset(getSoundManager(), this, "sound/p_2.mp3");
			lightSounds[2] = 
					SoundFactory.createSoundFromAsset(getSoundManager(), this, "sound/p_3.mp3");
			lightSounds[3] = 
					SoundFactory.createSoundFromAsset(getSoundManager(), this, "sound/p_4.mp3");
			lightSounds[4] = 
					SoundFactory.createSoundFromAsset(getSoundManager(), this, "sound/p_5.mp3");
			lightSounds[5] = 
					SoundFactory.createSoundFromAsset(getSoundManager(), this, "sound/p_6.mp3");
			failSound = 
					SoundFactory.createSoundFromAsset(getSoundManager(), this, "sound/fail.mp3");

			// The sound entries follow the light numbering, so lightSounds[i] is played whenever
			// light i flashes.
			getSoundManager().setMasterVolume(15f);
			for (int i = 0; i < lightSounds.length; i++) {
				lightSounds[i].setVolume(15f);
			}
			failSound.setVolume(15f);

			//images.
			ResourceBitmapTexture bgTexture = new ResourceBitmapTexture(getTextureManager(), 
					getResources(), R.drawable.bg);
			// The region covers the whole 800x600 background image.
			bgRegion = new TextureRegion(bgTexture, 
					0, 0, BG_WIDTH, BG_HEIGHT);
			getTextureManager().loadTexture(bgTexture);

			lightRegions = new TextureRegion[6];
			lightSprites = new Sprite[6];
			
			ResourceBitmapTexture light1Texture = new ResourceBitmapTexture(getTextureManager(), 
					getResources(), R.drawable.p_1);
			lightRegions[0] = new TextureRegion(light1Texture, 
					0, 0, LIGHT_WIDTH, LIGHT_HEIGHT);
			getTextureManager().loadTexture(light1Texture);
			// Example for light 1: top-left is 398.5 - 81.5 = 317 and 87.5 - 80.5 = 7, so the
			// 163x161 sprite is centred on (398.5, 87.5).
			lightSprites[0] = new Sprite(LIGHT_1_CENTER_X - LIGHT_WIDTH / 2,
					LIGHT_1_CENTER_Y - LIGHT_HEIGHT / 2,
					lightRegions[0], getVertexBufferObjectManager());

			ResourceBitmapTexture light2Texture = new ResourceBitmapTexture(getTextureManager(), 
					getResources(), R.drawable.p_2);
			lightRegions[1] = new TextureRegion(light2Texture, 
					0, 0, LIGHT_WIDTH, LIGHT_HEIGHT);
			getTextureManager().loadTexture(light2Texture);
			lightSprites[1] = new Sprite(LIGHT_2_CENTER_X - LIGHT_WIDTH / 2,
					LIGHT_2_CENTER_Y - LIGHT_HEIGHT / 2,
					lightRegions[1], getVertexBufferObjectManager());

			ResourceBitmapTexture light3Texture = new ResourceBitmapTexture(getTextureManager(), 
					getResources(), R.drawable.p_3);
			lightRegions[2] = new TextureRegion(light3Texture, 
					0, 0, LIGHT_WIDTH, LIGHT_HEIGHT);
			getTextureManager().loadTexture(light3Texture);
			lightSprites[2] = new Sprite(LIGHT_3_CENTER_X - LIGHT_WIDTH / 2,
					LIGHT_3_CENTER_Y - LIGHT_HEIGHT / 2,
					lightRegions[2], getVertexBufferObjectManager());

			ResourceBitmapTexture light4Texture = new ResourceBitmapTexture(getTextureManager(), 
					getResources(), R.drawable.p_4);
			lightRegions[3] = new TextureRegion(light4Texture, 
					0, 0, LIGHT_WIDTH, LIGHT_HEIGHT);
			getTextureManager().loadTexture(light4Texture);
			lightSprites[3] = new Sprite(LIGHT_4_CENTER_X - LIGHT_WIDTH / 2,
					LIGHT_4_CENTER_Y - LIGHT_HEIGHT / 2,
					lightRegions[3], getVertexBufferObjectManager());

			ResourceBitmapTexture light5Texture = new ResourceBitmapTexture(getTextureManager(), 
					getResources(), R.drawable.p_5);
			lightRegions[4] = new TextureRegion(light5Texture, 
					0, 0, LIGHT_WIDTH, LIGHT_HEIGHT);
			getTextureManager().loadTexture(light5Texture);
			lightSprites[4] = new Sprite(LIGHT_5_CENTER_X - LIGHT_WIDTH / 2,
					LIGHT_5_CENTER_Y - LIGHT_HEIGHT / 2,
					lightRegions[4], getVertexBufferObjectManager());

			ResourceBitmapTexture light6Texture = new ResourceBitmapTexture(getTextureManager(), 
					getResources(), R.drawable.p_6);
			lightRegions[5] = new TextureRegion(light6Texture, 
					0, 0, LIGHT_WIDTH, LIGHT_HEIGHT);
			getTextureManager().loadTexture(light6Texture);
			lightSprites[5] = new Sprite(LIGHT_6_CENTER_X - LIGHT_WIDTH / 2,
					LIGHT_6_CENTER_Y - LIGHT_HEIGHT / 2,
					lightRegions[5], 
					getVertexBufferObjectManager());

			//fonts.
			fontBig = FontFactory.create(getFontManager(), getTextureManager(), 
					256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 48f, Color.BLACK);
			fontMessage = FontFactory.create(getFontManager(), getTextureManager(), 
					256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 24f, Color.BLACK);
			fontSmallBlack = FontFactory.create(getFontManager(), getTextureManager(), 
					256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 24f, Color.BLACK);
			fontSmallRed = FontFactory.create(getFontManager(), getTextureManager(), 
					256, 256,Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 20f, Color.RED);
			// Each font must be loaded into its texture before the Text objects below can be drawn
			// with it.
			fontBig.load();
			fontMessage.load();
			fontSmallBlack.load();
			fontSmallRed.load();

			// Start and Share are also touch areas; startGame blanks them and fail restores them,
			// and while isBegin is true onAreaTouched ignores taps on them.
			startText = new Text(START_X, START_Y, fontBig, 
					getResources().getString(R.string.start), new TextOptions(HorizontalAlign.CENTER), 
					getVertexBufferObjectManager());
			shareText = new Text(SHARE_X, SHARE_Y, fontBig, 
					getResources().getString(R.string.share), new TextOptions(HorizontalAlign.CENTER), 
					getVertexBufferObjectManager());
			scoreLabelText = new Text(SCORE_LABEL_X, SCORE_LABEL_Y, fontSmallBlack, 
					getResources().getString(R.string.score), new TextOptions(HorizontalAlign.CENTER), 
					getVertexBufferObjectManager());
			topScoreLabelText = new Text(TOP_SCORE_LABEL_X, TOP_SCORE_LABEL_Y, fontSmallBlack, 
					getResources().getString(R.string.top_score), new TextOptions(HorizontalAlign.CENTER), 
					getVertexBufferObjectManager());
			// This Text constructor sizes each Text from its first string, so these placeholders
			// set how many characters setText can show later, with three spaces leaving room for
			// scores up to 999.
			messageText = new Text(MESSAGE_X, MESSAGE_Y, 
					fontMessage, "          ", new TextOptions(HorizontalAlign.CENTER), 
					getVertexBufferObjectManager());

			scoreFieldText = new Text(SCORE_FIELD_X, SCORE_FIELD_Y, fontSmallRed, 
					"   ", new TextOptions(HorizontalAlign.CENTER), getVertexBufferObjectManager());
			topScoreFieldText = new Text(TOP_SCORE_FIELD_X, TOP_SCORE_FIELD_Y, fontSmallRed, 
					"   ", new TextOptions(HorizontalAlign.CENTER), getVertexBufferObjectManager());

			// The "?" labels sit over the lights with small per-light offsets and are shown only
			// while the game waits for the player's input.
			lightTexts = new Text[6];

			lightTexts[0] = new Text(LIGHT_1_CENTER_X - 8, LIGHT_1_CENTER_Y - 32, fontBig, 
					"?", new TextOptions(HorizontalAlign.CENTER), getVertexBufferObjectManager());

			lightTexts[1] = new Text(LIGHT_2_CENTER_X - 10, LIGHT_2_CENTER_Y - 22, fontBig, 
					"?", new TextOptions(HorizontalAlign.CENTER), getVertexBufferObjectManager());

			lightTexts[2] = new Text(LIGHT_3_CENTER_X - 12, LIGHT_3_CENTER_Y - 30, fontBig, 
					"?", new TextOptions(HorizontalAlign.CENTER), getVertexBufferObjectManager());

			lightTexts[3] = new Text(LIGHT_4_CENTER_X - 10, LIGHT_4_CENTER_Y - 30, fontBig, 
					"?", new TextOptions(HorizontalAlign.CENTER), getVertexBufferObjectManager());

			lightTexts[4] = new Text(LIGHT_5_CENTER_X - 12, LIGHT_5_CENTER_Y - 30, fontBig, 
					"?", new TextOptions(HorizontalAlign.CENTER), getVertexBufferObjectManager());

			lightTexts[5] = new Text(LIGHT_6_CENTER_X - 5, LIGHT_6_CENTER_Y - 30, fontBig, 
					"?", new TextOptions(HorizontalAlign.CENTER), getVertexBufferObjectManager());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Scene onCreateScene() {
		// FPSLogger logs the frame rate while the scene runs.
		camera.registerUpdateHandler(new FPSLogger());
		scene = new Scene();

		//background
		AutoParallaxBackground background = new AutoParallaxBackground(0, 0, 0, 5);

		final Sprite bg = new Sprite(0, 0, bgRegion, getVertexBufferObjectManager());
		// The background scrolls at 5 units per second, but its only entity has a parallax factor
		// of 0, so the image stays still.
		background.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(0, bg));
		scene.setBackground(background);

		// Light sprites start hidden and are shown only for short flashes during playback, on a
		// correct touch and on a failure.
		for (int i = 0; i < lightSprites.length; i++) {
			scene.attachChild(lightSprites[i]);
			lightSprites[i].setVisible(false);
		}
		for (int i = 0; i < lightTexts.length; i++) {
			scene.attachChild(lightTexts[i]);
			lightTexts[i].setVisible(false);
		}
		scene.attachChild(startText);
		scene.attachChild(shareText);
		scene.attachChild(messageText);
		scene.attachChild(scoreLabelText);
		scene.attachChild(scoreFieldText);
		scene.attachChild(topScoreLabelText);
		scene.attachChild(topScoreFieldText);

		// Every area registered on the scene now reports its touches to onAreaTouched.
		scene.setOnAreaTouchListener(this);
		registerAllTouchArea();

		// Shows the saved best score before the first game starts.
		topScoreFieldText.setText(topScore + "");
		
		return scene;
	}

	@Override
	protected int getLayoutID() {
		return R.layout.main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.renderSurfaceView;
	}	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ShareSDK.stopSDK(this);
	}


	/**
	 * Only ACTION_DOWN does anything, and every path returns true, so each touch on a registered
	 * area is consumed. Start and Share are checked first and act only while no game is running;
	 * after that, a light touch reaches touchLight only during a game, when playback is over and
	 * no earlier touch is still being checked.
	 */
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {

			if (pTouchArea.equals(startText)) {
				if (!isBegin) {
					startGame();

					return true;
				}
				return true;
			}

			if (pTouchArea.equals(shareText)) {
				if (!isBegin) {
					showShare(true, null);
					return true;
				}
				return true;
			}

			if (!isBegin) {
				return true;
			}

			if (isShowing) {
				return true;
			}
			if (isTouching) {
				return true;
			}

			for (int i = 0; i < lightSprites.length; i++) {
				if (pTouchArea.equals(lightSprites[i])) {
					touchLight(i);
					return true;
				}
			}

			return true;
		}
		return true;
	}

	/**
	 * Called once from onCreateScene; the areas stay registered even while their Text is blanked
	 * or their sprite is hidden.
	 */
	private void registerAllTouchArea() {
		scene.registerTouchArea(startText);
		scene.registerTouchArea(shareText);
		for (int i = 0; i < lightSprites.length; i++) {
			scene.registerTouchArea(lightSprites[i]);
		}
	}

	/**
	 * Runs on the touchLight thread, so the 500 ms sleep only delays that thread while the
	 * expected light flashes with the fail sound to show the right answer. isBegin goes false
	 * first, and isTouching stays true until touchLight clears it after this returns. score and
	 * vector stay as they were until the next startGame resets them.
	 */
	private void fail() {
		isBegin = false;
		lightSprites[vector.get(currIndex)].setVisible(true);
		failSound.play();
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		lightSprites[vector.get(currIndex)].setVisible(false);
		messageText.setText(getResources().getString(R.string.message_fail));
		startText.setText(getResources().getString(R.string.start));
		shareText.setText(getResources().getString(R.string.share));
		for (int i = 0; i < lightTexts.length; i++) {
			lightTexts[i].setVisible(false);
		}
	}

	/**
	 * topScore is reread from the saved value, and vector is cleared and given one light, so each
	 * game opens with a one-light sequence. Playback begins before the labels are updated, but its
	 * thread only changes sprites after a 500 ms wait.
	 */
	private void startGame() {
		isBegin = true;
		score = 0;
		currIndex = 0;
		topScore = preferences.getInt("topScore", 0);
		vector.clear();
		generateVector();
		showVector();
		scoreFieldText.setText(score + "");
		topScoreFieldText.setText(topScore + "");
		startText.setText("");
		shareText.setText("");
	}

	private void generateVector() {
		// Math.random() lies in [0, 1), so times 6 and truncated it gives 0 to 5; for example 0.73
		// * 6 = 4.38 becomes 4. The same light may come up twice in a row.
		int light = (int) (Math.random() * 6);
		vector.add(light);
	}

	private void showVector() {
		// Set on the calling thread before the new thread starts, so touches that arrive before
		// playback begins are already blocked.
		isShowing = true;
		messageText.setText(getResources().getString(R.string.message_wait));
		Thread th = new Thread(new Runnable() {
			@Override
			public void run() {
				for (int i = 0; i < lightTexts.length; i++) {
					lightTexts[i].setVisible(false);
				}
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// Each step is lit for 200 ms and then dark for 500 ms after a 500 ms lead-in; a
				// three-light sequence takes 500 + 3 * 700 = 2600 ms.
				for (int i = 0; i < vector.size(); i++) {
					lightSprites[vector.get(i)].setVisible(true);
					lightSounds[vector.get(i)].play();

					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					lightSprites[vector.get(i)].setVisible(false);

					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				messageText.setText(getResources().getString(R.string.message_go));
				for (int i = 0; i < lightTexts.length; i++) {
					lightTexts[i].setVisible(true);
				}
				// Cleared last, after the "?" labels return, so light touches are accepted only
				// once playback has fully ended.
				isShowing = false;
			}
		});
		th.start();
	}

	private void touchLight(final int index) {
		// Set before the thread starts, so a second tap during the check is dropped by
		// onAreaTouched.
		isTouching = true;
		Thread th = new Thread(new Runnable() {
			@Override
			public void run() {
				// The Integer from vector is unboxed here, so this compares numbers, not
				// references.
				if (vector.get(currIndex) == index) {
					messageText.setText(getResources().getString(R.string.message_correct));
					currIndex++;

					lightSprites[index].setVisible(true);
					lightSounds[index].play();

					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					lightSprites[index].setVisible(false);

					// The round ends once every step has been matched. Example: with vector [2,
					// 5], touching 2 and then 5 takes currIndex to 2, equal to the size, so score
					// goes up by one, a third light is added and the sequence is replayed.
					if (currIndex >= vector.size()) {
						messageText.setText(getResources().getString(R.string.message_next));
						score++;

						if (score > topScore) {
							topScore = score;
							SharedPreferences.Editor editor = preferences.edit();
							editor.putInt("topScore", topScore);
							// commit writes synchronously, but this runs on the checking thread,
							// not the touch thread.
							editor.commit();
						}
						scoreFieldText.setText(score + "");
						topScoreFieldText.setText(topScore + "");

						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}

						currIndex = 0;

						generateVector();
						// showVector sets isShowing before isTouching is cleared below, so light
						// touches stay blocked straight through into the next playback.
						showVector();
					}
				} else {
					fail();
				}
				// Reached after a correct step, a finished round or fail, so exactly one touch is
				// in progress at a time.
				isTouching = false;
			}
		});
		th.start();
	}


	//一键分享
	private void showShare(boolean silent, String platform) {
		// Built anew on each Share tap; the text uses topScore as held in memory, which
		// onCreateResources loads and startGame and touchLight keep up to date.
		final OnekeyShare oks = new OnekeyShare();
		// 分享时Notification的图标和文字
		oks.setNotification(R.drawable.ic_launcher,  getString(R.string.app_name));  
		// title标题
		oks.setTitle(getString(R.string.share));  
		// titleUrl是标题的网络链接
		oks.setTitleUrl("http://author.example/");
		// text是分享文本
		oks.setText(shareContent.replaceAll("%d", topScore + "").replaceAll("%url", getResources().getString(R.string.app_store_url)));
		// imagePath是图片的本地路径
		oks.setImagePath(imagePath);
		// The title, content and site links all use the same address.
		oks.setUrl("http://author.example/");
		// appPath是待分享应用程序的本地路径
		oks.setAppPath(imagePath);
		// comment是我对这条分享的评论
		oks.setComment(getString(R.string.share));
		// site是分享此内容的网站名称
		oks.setSite(getString(R.string.app_name));
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl("http://author.example/");
		// venueName是分享社区名称
		oks.setVenueName("Southeast in China");  
		// venueDescription是分享社区描述
		oks.setVenueDescription("This is a beautiful place!"); 

		// The notification, site and app name all come from the same app_name string.
		oks.setAppName(getString(R.string.app_name));
		// 是否直接分享
		oks.setSilent(silent);
		// A null platform leaves it unset; the only caller passes null.
		if (platform != null) {
			oks.setPlatform(platform);
		}

		oks.setShareContentCustomizeCallback(new ShareContentCustomizeDemo());

		oks.show(this);
	}
	
	// 初始化图片地址
		private void initImagePath() {
			// External storage is used when it is mounted and its root exists; otherwise the app's
			// internal files directory is used, so the path is that directory followed by
			// /shapePic.jpg.
			try {

				if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
						&& Environment.getExternalStorageDirectory().exists()) {
					imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + FILE_NAME;
				} else {
					imagePath = getApplication().getFilesDir().getAbsolutePath()
							+ FILE_NAME;
				}

				File file = new File(imagePath);
				// The image is written only when the file is missing; an existing file at this
				// path is reused as it is.
				if (!file.exists()) {
					file.createNewFile();
					// The background drawable is saved as a JPEG at quality 100, giving showShare
					// a local image file to attach.
					Bitmap pic = BitmapFactory.decodeResource(getResources(), R.drawable.bg);
					FileOutputStream fos = new FileOutputStream(file);
					pic.compress(Bitmap.CompressFormat.JPEG, 100, fos);

					fos.flush();
					fos.close();
				}
			} catch (Throwable t) {
				t.printStackTrace();
				// Any failure, including being unable to create or write the file, leaves
				// imagePath null, and showShare then passes null as both image and app path.
				imagePath = null;
			}
		}

}
