/*
 * Shows the splash layout, opens and closes the database helper once, and starts a SplashThread. A
 * touch down calls notifyAll on that thread object.
 */
package com.soltanex.recipes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

public class SplashScreenActivity extends Activity {

	private Thread loaderThread;
	Context context;
	RecipeRepository appData = RecipeRepository.getInstance();

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.splash);
		try {
			// Helper failures are only logged, so the splash continues.
			ThirukuralDbHelper mDbHelper = new ThirukuralDbHelper(getApplicationContext());
			mDbHelper.close();

		} catch (Exception e) {
			Log.d("SSSS", e.toString());

		}

		loaderThread = new SplashThread(this, context);
		loaderThread.start();
	}

	@Override
	public boolean onTouchEvent(MotionEvent evt) {
		if (evt.getAction() == MotionEvent.ACTION_DOWN) {
			// notifyAll needs the thread object's monitor to be held. It wakes any thread waiting
			// on that object.
			synchronized (loaderThread) {
				loaderThread.notifyAll();
			}
		}
		return true;
	}

}
