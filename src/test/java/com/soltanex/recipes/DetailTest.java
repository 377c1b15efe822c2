/*
 * Drives the recipe detail screen opened from the "All Recipe" list: the recipe it starts on and
 * how it follows the pager, the favourite toggle and its stored flag, font bounds and menu size
 * levels, and sharing of the page in view.
 */
package com.soltanex.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class DetailTest extends AppTest {

	/** Opens the detail screen from the "All Recipe" list, by a tap on the row at position. */
	private SingleListItem openDetail(int position) throws Exception {
		loadRecipes();
		Categorylist grid = openGrid();
		// Set after the grid is built, so 0 is the value the list sees; with 0, All Recipe has a
		// row for every recipe, and row and recipe index match in these tests.
		appData.vegRecipe = 0;
		RecipesActivity list = open(tapTile(grid, "All Recipe"));
		list.getListView().performItemClick(null, position, position);
		return open(next());
	}

	/**
	 * A ViewPager keeps neighbouring pages as children too; the one shown is the child whose left
	 * edge equals the pager's scroll offset, which holds only once scrolling has stopped.
	 */
	private static View pageInView(ViewPager pager) {
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
				return pager.getChildAt(i);
			}
		}
		throw new AssertionError("no page in view");
	}

	private static TextView pageText(ViewPager pager, int id) {
		return pageInView(pager).findViewById(id);
	}

	@Test
	public void opensAtTheTappedRecipeAndFollowsThePager() throws Exception {
		loadRecipes();
		// Marked before opening, so the toggle must be off on page 2 and turn on after the move to
		// page 3.
		appData.setRecipeMarked(app, 3, true);
		SingleListItem detail = openDetail(2);
		ViewPager pager = detail.findViewById(R.id.viewPager);
		assertEquals(2, pager.getCurrentItem());
		assertEquals("Coconut Chutney", pageText(pager, R.id.title).getText().toString());
		assertEquals("Coconut Chutney", ((TextView) detail.findViewById(R.id.title)).getText().toString());
		ToggleButton toggle = detail.findViewById(R.id.btnfav);
		assertFalse(toggle.isChecked());

		// false skips smooth scrolling, so the scroll offset sits on page 3 at once and pageInView
		// finds it.
		pager.setCurrentItem(3, false);
		ShadowLooper.idleMainLooper();
		assertEquals(3, detail.index);
		assertEquals(3, SingleListItem.selectedIndex);
		assertTrue(toggle.isChecked());
		assertEquals("Chettinad Chicken Curry", pageText(pager, R.id.title).getText().toString());
		assertEquals(1f, pageInView(pager).getAlpha(), 0f);

		detail.findViewById(R.id.backImg).performClick();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void favouriteToggleMarksTheRecipeInViewAndKeepsIt() throws Exception {
		SingleListItem detail = openDetail(4);
		ToggleButton toggle = detail.findViewById(R.id.btnfav);
		toggle.performClick();
		assertEquals("Saved to Favourites..!", ShadowToast.getTextOfLatestToast());
		// The flag is kept in PREFS_READ_WRITE0 under Recipe plus the recipe index.
		assertTrue(app.getSharedPreferences("PREFS_READ_WRITE0", 0).getBoolean("Recipe4", false));
		// Reloading rebuilds the repository's slots, so isMarked must come from what was saved.
		loadRecipes();
		assertTrue(appData.recipes[4].isMarked());
		shadowOf(detail).clickMenuItem(R.id.bookmark);
		RecipesActivity favourites = open(next());
		assertEquals(1, favourites.getListView().getAdapter().getCount());
		favourites.getListView().performItemClick(null, 0, 0);
		// Favourites row 0 maps back to recipe index 4, the index the detail screen is opened
		// with.
		assertEquals(4, next().getIntExtra("index", -1));

		toggle.performClick();
		assertEquals("Removed from Favourites..!", ShadowToast.getTextOfLatestToast());
		assertFalse(app.getSharedPreferences("PREFS_READ_WRITE0", 0).getBoolean("Recipe4", true));
		shadowOf(detail).clickMenuItem(R.id.bookmark);
		assertEquals(0, ((RecipesActivity) open(next())).getListView().getAdapter().getCount());
	}

	@Test
	public void fontButtonsStepWithinBoundsAndMenuLevelsSizeTheDescription() throws Exception {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// From 30, grow gives 31 and a second grow stays at 31, so 31 is the upper bound; from 14,
		// two shrinks stop at 13, the lower bound.
		prefs.edit().putInt("fontsize", 30).commit();
		SingleListItem detail = openDetail(5);
		ViewPager pager = detail.findViewById(R.id.viewPager);
		TextView grow = detail.findViewById(R.id.fontIncrease);
		grow.performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(31, prefs.getInt("fontsize", 0));
		assertEquals(31f, pageText(pager, R.id.desc).getTextSize(), 0.01f);
		// The font change must keep the pager on the same recipe.
		assertEquals(5, pager.getCurrentItem());
		grow.performClick();
		assertEquals(31, prefs.getInt("fontsize", 0));

		prefs.edit().putInt("fontsize", 14).commit();
		detail = openDetail(5);
		TextView shrink = detail.findViewById(R.id.fontdecrease);
		shrink.performClick();
		shrink.performClick();
		assertEquals(13, prefs.getInt("fontsize", 0));
		assertEquals(5, ((ViewPager) detail.findViewById(R.id.viewPager)).getCurrentItem());

		// Menu levels are stored apart from fontsize: level 4 gives the description 21 and level 0
		// gives 10, whatever the 13 set by the buttons.
		shadowOf(detail).clickMenuItem(R.id.verylarge);
		assertEquals(4, prefs.getInt("RecipeFont", -1));
		assertEquals(21f, ((TextView) detail.findViewById(R.id.desc)).getTextSize(), 0.01f);
		shadowOf(detail).clickMenuItem(R.id.verysmall);
		assertEquals(0, prefs.getInt("RecipeFont", -1));
		assertEquals(10f, ((TextView) detail.findViewById(R.id.desc)).getTextSize(), 0.01f);
		shadowOf(detail).clickMenuItem(R.id.support);
		assertEquals(CAboutActivity.class.getName(), next().getComponent().getClassName());
	}

	@Test
	public void shareSendsTheRecipeInViewAsPlainText() throws Exception {
		SingleListItem detail = openDetail(6);
		ViewPager pager = detail.findViewById(R.id.viewPager);
		// Moving from 6 to 7 before sharing checks that the text comes from the page in view, not
		// from the one opened.
		pager.setCurrentItem(7, false);
		ShadowLooper.idleMainLooper();
		detail.findViewById(R.id.shareImg).performClick();
		Intent chooser = next();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		// The text runs title, blank line, INGREDIENTS and its lines, then PREPARATION and its
		// text.
		assertTrue(text, text.startsWith("Rice Varieties\n\nINGREDIENTS"));
		assertTrue(text, text.contains("2 cups cooked rice\n1 lemon"));
		assertTrue(text, text.contains("PREPARATION\nTemper mustard"));
		assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Rice Varieties"));
	}
}
