// Stand-in for the phone: starts MainActivity on Robolectric, prints what the screen shows whenever it changes,
// and taps where standard input says, one "X Y" line a tap in the 800×600 camera's units.
package com.norbelor.open.supermemory;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class Phone {
	private static final String END = "end of input";

	public static void main(String[] pArgs) {
		System.exit(new JUnitCore().run(Phone.class).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		RenderSurfaceView view = controller.get().findViewById(R.id.renderSurfaceView);
		BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line; (line = in.readLine()) != null;) {
					lines.add(line);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			lines.add(END);
		});
		reader.setDaemon(true);
		reader.start();
		System.out.println("Tap with lines \"X Y\" in the 800x600 screen; end the input to close.");
		String shown = "";
		long changed = System.currentTimeMillis();
		boolean ended = false;
		// After the end of input the screen is watched until it has been still for two seconds.
		while (!ended || System.currentTimeMillis() - changed < 2000) {
			String line = lines.poll(50, TimeUnit.MILLISECONDS);
			if (END.equals(line)) {
				ended = true;
			} else if (line != null) {
				tap(view, line);
			}
			// Robolectric only records the started chooser rather than showing it, so the share
			// sheet is printed, not opened.
			Intent chooser = Shadows.shadowOf(controller.get()).getNextStartedActivity();
			if (chooser != null) {
				Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
				System.out.println("share sheet: " + send.getStringExtra(Intent.EXTRA_TEXT)
						+ " with " + send.getParcelableExtra(Intent.EXTRA_STREAM));
			}
			String screen = screen(view.getScene());
			if (!screen.equals(shown)) {
				System.out.print("--- screen ---\n" + screen);
				shown = screen;
				changed = System.currentTimeMillis();
			}
		}
		controller.destroy();
	}

	private static void tap(RenderSurfaceView pView, String pLine) {
		String[] xy = pLine.trim().split("\\s+");
		try {
			tap(pView, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
		} catch (RuntimeException e) {
			System.out.println("A tap is a line \"X Y\", not \"" + pLine + "\"");
		}
	}

	/** Taps the RenderSurfaceView, whose pixels span the 800×600 camera, at a point in camera units. */
	static void tap(RenderSurfaceView pView, float pX, float pY) {
		float x = pX * pView.getWidth() / Constants.CAMERA_WIDTH;
		float y = pY * pView.getHeight() / Constants.CAMERA_HEIGHT;
		long time = SystemClock.uptimeMillis();
		// Down and up come at the same instant and point, with no moves between them, unlike a
		// finger on a real screen.
		pView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
		pView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
	}

	private static String screen(Scene pScene) {
		StringBuilder screen = new StringBuilder();
		for (int i = 0; i < pScene.getChildCount(); i++) {
			Entity entity = pScene.getChildByIndex(i);
			if (entity.isVisible()) {
				screen.append(entity instanceof Text ? "text \"" + ((Text) entity).getText() + "\"" : "light")
						.append(" at ").append(entity.getX()).append(", ").append(entity.getY())
						.append(" size ").append(entity.getWidth()).append(" x ").append(entity.getHeight()).append('\n');
			}
		}
		return screen.toString();
	}
}
