/*
 * Base for the Robolectric tests: it keeps the application and the repository singleton, opens
 * screens with StartApp.startActivity, and takes back the intents that taps start, so tests walk
 * the app one started intent at a time.
 */
package com.soltanex.recipes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Opens the app's screens the way the app itself moves between them. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	Application app;
	RecipeRepository appData = RecipeRepository.getInstance();

	@Before
	public void setUpApp() {
		app = RuntimeEnvironment.getApplication();
	}

	/** The repository as the splash leaves it. */
	void loadRecipes() {
		appData.loadRecipes(app);
	}

	/**
	 * Removes and returns the oldest recorded started intent, or null if there is none.
	 */
	Intent next() {
		return shadowOf(app).getNextStartedActivity();
	}

	@SuppressWarnings("unchecked")
	<T extends Activity> T open(Intent intent) throws Exception {
		return (T) StartApp.startActivity(intent);
	}

	Categorylist openGrid() throws Exception {
		return open(new Intent(app, Categorylist.class));
	}

	/** Taps the grid tile with this label and returns the intent that the tap started. */
	Intent tapTile(Categorylist grid, String label) {
		GridView tiles = grid.findViewById(R.id.gridView1);
		// The tile's position is the label's index in categories, so loadRecipes must run first;
		// an unknown label gives position -1.
		tiles.performItemClick(null, appData.categories.indexOf(label), 0);
		return next();
	}

	/** Lets background work (the search filter) finish and the main looper run its posts. */
	static void settle() throws InterruptedException {
		// Twenty rounds of a 30 ms sleep and looper idling give worker threads about 600 ms.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(30);
			ShadowLooper.idleMainLooper();
		}
	}
}
