/*
 * Robolectric tests that drive MainActivity in landscape through its scene, plus one direct check
 * of ShareContentCustomizeDemo. Each game test first stores a best score under "topScore", builds
 * the activity with start, then finds entities by their text or exact position and taps their
 * centres through Phone.tap. The game flashes lights and changes its message on its own time, so
 * progress is watched by polling with waitFor under fixed time limits. The helpers treat the
 * scene's first six children as the lights. The share tests read the chooser Intent that
 * Robolectric records instead of opening it.
 */
package com.norbelor.open.supermemory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.LinearLayout;

import cn.sharesdk.onekeyshare.OnekeyShare;

import java.io.File;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import net.youmi.android.banner.AdView;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class MainActivityTest implements Constants {
	/**
	 * Set only by start, so every helper that reads the scene needs start to have run first.
	 */
	private ActivityController<MainActivity> controller;
	private RenderSurfaceView view;
	private Scene scene;

	@Test
	public void launchShowsLabelsStoredBestScoreAndBanner() {
		start(7);
		text(R.string.start);
		text(R.string.share);
		assertEquals("7", at(TOP_SCORE_FIELD_X, TOP_SCORE_FIELD_Y).getText());
		LinearLayout adLayout = controller.get().findViewById(R.id.adLayout_down);
		assertTrue(adLayout.getChildAt(0) instanceof AdView);
	}

	@Test
	public void repeatedSequenceScoresKeepsBestScoreAndGrows() {
		start(0);
		touch(text(R.string.start));
		// The first round plays one light, and this remembers which one it was.
		Sprite light = flashedLight();
		// The lights take touches only once the go message shows.
		waitForMessage(R.string.message_go);
		touch(light);
		// Both fields go from 0 to 1 after one correct round, because the best score started at 0.
		assertTrue(waitFor(() -> "1".equals(at(SCORE_FIELD_X, SCORE_FIELD_Y).getText())
				&& "1".equals(at(TOP_SCORE_FIELD_X, TOP_SCORE_FIELD_Y).getText()), 3000));
		assertEquals(1, preferences().getInt("topScore", 0));
		// Counts the flashes of the second round until go shows again: the old light plus one new
		// light should give 2. Waiting for the light to go dark before counting again keeps the
		// same light, flashed twice in a row, from being counted as one.
		int flashes = 0;
		long deadline = SystemClock.uptimeMillis() + 8000;
		while (!message().equals(string(R.string.message_go)) && SystemClock.uptimeMillis() < deadline) {
			if (visibleLight() != null) {
				flashes++;
				waitFor(() -> visibleLight() == null, 1000);
			}
		}
		assertEquals(2, flashes);
	}

	@Test
	public void wrongLightEndsGameAndLaterTouchesAreDropped() {
		start(5);
		Text share = text(R.string.share);
		touch(text(R.string.start));
		Sprite light = flashedLight();
		touch(share);
		// A share touch while the sequence plays starts no activity.
		assertNull(Shadows.shadowOf(controller.get()).getNextStartedActivity());
		waitForMessage(R.string.message_go);
		// (i + 1) % 6 picks a different light among the six: index 5 wraps to 0, and index 2 gives
		// 3.
		touch((Sprite) scene.getChildByIndex((indexOf(light) + 1) % 6));
		// After the wrong touch, the light that flashes is the correct one, not the one touched.
		assertSame(light, flashedLight());
		waitForMessage(R.string.message_fail);
		text(R.string.start);
		text(R.string.share);
		for (int i = 6; i < 12; i++) {
			assertFalse(scene.getChildByIndex(i).isVisible());
		}
		// The failed game scored nothing, so the stored best of 5 stays.
		assertEquals(5, preferences().getInt("topScore", 0));
		touch(light);
		// Passing needs a timeout here: for 500 ms no light may show and the fail message must
		// stay.
		assertFalse(waitFor(() -> visibleLight() != null || !message().equals(string(R.string.message_fail)), 500));
	}

	@Test
	public void shareSendsBestScoreStoreLinkAndPicture() {
		start(42);
		touch(text(R.string.share));
		Intent chooser = Shadows.shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// Passing text as the message shows the whole shared text if the check fails.
		assertTrue(text, text.contains("42") && text.contains(string(R.string.app_store_url)));
		assertTrue(text, text.startsWith("#SuperMemory#"));
		File picture = new File(controller.get().getFilesDir(), "shapePic.jpg");
		assertTrue(picture.length() > 0);
		assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void weiboTextIsCutTo140AndOtherPlatformsKeepIt() {
		// Makes 150 NUL characters, then turns each into 'x'.
		String text = new String(new char[150]).replace('\0', 'x');
		HashMap<String, Object> weibo = new HashMap<String, Object>();
		weibo.put("text", text);
		new ShareContentCustomizeDemo().onShare("SinaWeibo", weibo);
		assertEquals(text.substring(0, 140), weibo.get("text"));
		HashMap<String, Object> other = new HashMap<String, Object>();
		other.put("text", text);
		new ShareContentCustomizeDemo().onShare("Wechat", other);
		assertEquals(text, other.get("text"));
	}

	@Test
	public void destroyStopsShareSdk() {
		start(0);
		controller.destroy();
		// OnekeyShare.show throws IllegalStateException when ShareSDK is not started, so the throw
		// proves that destroy stopped it.
		assertThrows(IllegalStateException.class, () -> new OnekeyShare().show(controller.get()));
	}

	private void start(int topScore) {
		// commit writes the score before setup below creates the activity that reads it.
		preferences().edit().putInt("topScore", topScore).commit();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		view = controller.get().findViewById(R.id.renderSurfaceView);
		scene = view.getScene();
	}

	private static SharedPreferences preferences() {
		return RuntimeEnvironment.getApplication()
				.getSharedPreferences("com_norbelor_open_supermemory_MainActivity", Context.MODE_PRIVATE);
	}

	private static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	/**
	 * Returns the first Text whose content equals the resource string, visible or not, and fails
	 * the test if there is none.
	 */
	private Text text(int id) {
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity entity = scene.getChildByIndex(i);
			if (entity instanceof Text && ((Text) entity).getText().equals(string(id))) {
				return (Text) entity;
			}
		}
		throw new AssertionError("no text " + string(id));
	}

	/**
	 * Matches the exact float position, and the first match wins; a non-Text child there throws
	 * ClassCastException.
	 */
	private Text at(float x, float y) {
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity entity = scene.getChildByIndex(i);
			if (entity.getX() == x && entity.getY() == y) {
				return (Text) entity;
			}
		}
		throw new AssertionError("nothing at " + x + ", " + y);
	}

	private String message() {
		return at(MESSAGE_X, MESSAGE_Y).getText();
	}

	/**
	 * Has no bound, so an entity that is not a child runs past the end and fails in
	 * getChildByIndex.
	 */
	private int indexOf(Entity entity) {
		int i = 0;
		while (scene.getChildByIndex(i) != entity) {
			i++;
		}
		return i;
	}

	/**
	 * Returns the first visible light among children 0 to 5, or null when all are dark.
	 */
	private Sprite visibleLight() {
		for (int i = 0; i < 6; i++) {
			if (scene.getChildByIndex(i).isVisible()) {
				return (Sprite) scene.getChildByIndex(i);
			}
		}
		return null;
	}

	private Sprite flashedLight() {
		assertTrue(waitFor(() -> visibleLight() != null, 3000));
		return visibleLight();
	}

	private void waitForMessage(int id) {
		assertTrue(string(id), waitFor(() -> message().equals(string(id)), 5000));
	}

	/** Touches the middle of an entity as the phone taps it. */
	private void touch(Entity entity) {
		// An entity at (100, 50) sized 80 by 40 is tapped at (140, 70).
		Phone.tap(view, entity.getX() + entity.getWidth() / 2, entity.getY() + entity.getHeight() / 2);
	}

	/**
	 * Polls with Thread.yield until the condition holds, giving true, or until the wall-clock
	 * deadline passes, giving false.
	 */
	private static boolean waitFor(BooleanSupplier condition, long millis) {
		long deadline = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > deadline) {
				return false;
			}
			Thread.yield();
		}
		return true;
	}
}
