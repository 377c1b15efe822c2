/*
 * Checks start-up and loading: the splash builds the TK table from the Kural.xml asset and fills
 * the repository before a touch opens the grid; then RecipeRecord's text clean-up and loadRecipes'
 * handling of full and short entries.
 */
package com.soltanex.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MotionEvent;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

public class StartTest extends AppTest {

	@Test
	public void splashBuildsTableLoadsRecipesAndOpensGridOnTouch() throws Exception {
		// Clears what an earlier load left in the shared singleton, so the splash must rebuild
		// these itself.
		appData.recipeCount = -1;
		appData.categories.clear();
		appData.recipes[8].setFoodType(null);
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		SplashScreenActivity splash = open(launch);
		long begun = System.currentTimeMillis();
		Intent next = null;
		// Touches every 50 ms for up to 4 s until the splash starts an activity.
		while (next == null && System.currentTimeMillis() - begun < 4000) {
			splash.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 300, 0));
			Thread.sleep(50);
			next = next();
		}
		assertEquals(Categorylist.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		String xml;
		try (InputStream in = app.getAssets().open("Kural.xml")) {
			xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		// Split with limit -1 keeps trailing empties, so the piece count minus one is the number
		// of <item> tags; for example, two tags give three pieces.
		int items = xml.split("<item>", -1).length - 1;
		SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("thirukural.sqlite").getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
		try (Cursor rows = db.rawQuery("SELECT ID, Chapter, Version, Kural, Kuralp, exp1 FROM TK ORDER BY ID", null)) {
			assertEquals(items, rows.getCount());
			rows.moveToPosition(9);
			// Positions 9 and 10 straddle a chapter: ID 10 is chapter 1, version 10, and ID 11
			// starts chapter 2 at version 1.
			assertEquals(Arrays.asList(10, 1, 10), Arrays.asList(rows.getInt(0), rows.getInt(1), rows.getInt(2)));
			rows.moveToPosition(10);
			assertEquals(Arrays.asList(11, 2, 1), Arrays.asList(rows.getInt(0), rows.getInt(1), rows.getInt(2)));
			rows.moveToFirst();
			assertEquals("Rava Dosa", rows.getString(3));
			assertEquals("Breakfast", rows.getString(4));
			// exp1 keeps <br/> line marks in the stored text.
			assertTrue(rows.getString(5).startsWith("1 cup rava<br/>"));
		}
		db.close();

		assertEquals(app.getResources().getStringArray(R.array.recipe).length, appData.recipeCount);
		assertEquals(13, appData.categories.size());
		assertEquals("Mutton Biryani", appData.recipes[8].getTitle());
		assertEquals("Rice Varieties", appData.recipes[8].getCategory());
		assertEquals("nv", appData.recipes[8].getFoodType());
		assertEquals("v", appData.recipes[7].getFoodType());
	}

	@Test
	public void recipeRecordFoldsNewlinesTrimsAndIgnoresExtraSections() {
		String[] sections = new String[20];
		// Twenty sections, all empty but three; indexes 0 to 17 fill section1 to section18, so
		// index 19 is ignored.
		Arrays.fill(sections, "");
		sections[0] = " a\nb ";
		sections[17] = "\nlast\n";
		sections[19] = " beyond ";
		RecipeRecord record = new RecipeRecord("  Rava\nDosa ", "\nBreakfast", sections);
		assertEquals("Rava Dosa", record.title);
		assertEquals("Breakfast", record.subtitle);
		assertEquals("a b", record.section1);
		assertEquals("last", record.section18);
		// The constructor rewrites the caller's array in place, so sections[0] itself becomes a b.
		assertEquals("a b", sections[0]);
	}

	@Test
	public void loadRecipesMapsFieldsAndLeavesShortEntriesEmpty() {
		Resources real = app.getResources();
		String[] entries = Arrays.copyOf(real.getStringArray(R.array.recipe), 14);
		entries[12] = "abc";
		entries[13] = "nv~unread~Snacks";
		// A context whose Resources return these 14 entries for any string array, so loadRecipes
		// reads them instead of the real recipe array.
		Context context = new ContextWrapper(app) {
			@Override
			public Resources getResources() {
				return new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
					@Override
					public String[] getStringArray(int id) {
						return entries;
					}
				};
			}
		};
		appData.loadRecipes(context);

		assertEquals(14, appData.recipeCount);
		RecipeSlot first = appData.recipes[0];
		assertEquals(Arrays.asList(0, "v", "Breakfast", "Rava Dosa"),
				Arrays.asList(first.getIndex(), first.getFoodType(), first.getCategory(), first.getTitle()));
		assertTrue(first.getIngredients().startsWith("1 cup rava"));
		assertTrue(first.getPreparation().startsWith("Mix rava"));
		// An entry without any ~ leaves its slot at index -1.
		assertEquals(-1, appData.recipes[12].getIndex());
		RecipeSlot partial = appData.recipes[13];
		// Three ~ fields fill the index, type and category but leave no title.
		assertEquals(Arrays.asList(13, "nv", "Snacks"), Arrays.asList(partial.getIndex(), partial.getFoodType(), partial.getCategory()));
		assertNull(partial.getTitle());
		// Reloads the real recipes so the shared singleton isn't left holding this data for later
		// tests.
		loadRecipes();
	}
}
