/*
 * Builds activities from intents under Robolectric and draws their windows to PNG files; the start
 * test walks from the launcher intent through the splash and its touches to the next screen, and
 * AppTest.open reuses startActivity for every screen in the other tests.
 */
package com.soltanex.recipes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host, Robolectric, as a launcher does: the manifest's launcher activity,
 * a touch to end the splash's wait, then the activity that the splash started. Each screen
 * reached is saved as a PNG under target/. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = startActivity(launch);
		save(splash, "splash");
		Intent next = null;
		// Up to 100 touches 100 ms apart, about 10 s; the splash must start something in that
		// time, or next stays null and startActivity fails on it.
		for (int i = 0; i < 100 && next == null; i++) {
			splash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 300, 0));
			Thread.sleep(100);
			next = shadowOf(app).getNextStartedActivity();
		}
		save(startActivity(next), "next");
	}

	@SuppressWarnings("unchecked")
	static Activity startActivity(Intent intent) throws Exception {
		// The intent must name its component, because the class is loaded by that name.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		// setup() takes the activity through create, start, postCreate, resume and visible.
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		// Runs work that the activity posted while starting up.
		ShadowLooper.idleMainLooper();
		return activity;
	}

	static void save(Activity activity, String name) throws Exception {
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// For example target/splash-SplashScreenActivity.png; the target folder must already exist
		// relative to the working directory.
		File file = new File("target/" + name + "-" + activity.getClass().getSimpleName() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen saved: " + file.getAbsolutePath());
	}
}
