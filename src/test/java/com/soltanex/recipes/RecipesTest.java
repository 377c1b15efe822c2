/*
 * Checks the recipe list screen: the rows that a category, the veg choice, All Recipe and
 * favourites produce; title search and how a tapped row maps back to its recipe index; the menu's
 * targets; and BitmapCache's size in kilobytes.
 */
package com.soltanex.recipes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RecipesTest extends AppTest {

	/**
	 * vegRecipe is set after the grid is built, so the list opens with this value whatever the
	 * grid set.
	 */
	private RecipesActivity openList(String category, int vegRecipe) throws Exception {
		loadRecipes();
		Categorylist grid = openGrid();
		appData.vegRecipe = vegRecipe;
		return open(tapTile(grid, category));
	}

	private static List<String> rows(RecipesActivity list) {
		ListView view = list.getListView();
		List<String> titles = new ArrayList<>();
		for (int i = 0; i < view.getAdapter().getCount(); i++) {
			// Builds each row afresh with a null convertView and reads its label, so the titles
			// are what the adapter would show.
			View row = view.getAdapter().getView(i, null, view);
			titles.add(((TextView) row.findViewById(R.id.label)).getText().toString());
		}
		return titles;
	}

	@Test
	public void listShowsTheCategoryTheVegChoiceAllRecipesAndFavourites() throws Exception {
		assertEquals(Arrays.asList("Lemon Rice", "Mutton Biryani"), rows(openList("Rice Varieties", 0)));
		// With veg 1 only the vegetarian Lemon Rice stays, and All Recipe drops to 9 rows.
		assertEquals(Arrays.asList("Lemon Rice"), rows(openList("Rice Varieties", 1)));
		assertEquals(appData.recipeCount, rows(openList("All Recipe", 0)).size());
		assertEquals(9, rows(openList("All Recipe", 1)).size());

		appData.setRecipeMarked(app, 3, true);
		appData.setRecipeMarked(app, 8, true);
		Categorylist grid = openGrid();
		RecipesActivity favourites = open(tapTile(grid, "My Favourite"));
		// Favourites lists the marked recipes in index order, 3 before 8.
		assertEquals(Arrays.asList("Chettinad Chicken Curry", "Mutton Biryani"), rows(favourites));

		favourites.findViewById(R.id.backImg).performClick();
		assertEquals(true, favourites.isFinishing());
	}

	@Test
	public void searchNarrowsByTitleOpensTheTappedRecipeAndClearRestores() throws Exception {
		RecipesActivity list = openList("All Recipe", 0);
		View panel = list.findViewById(R.id.searchLayout);
		list.findViewById(R.id.searchImage).performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());

		EditText field = list.findViewById(R.id.inputSearch);
		// On a device this runs on the filter's own thread: rows and positions change together
		// only when its results are published on the main thread.
		((TitleFilter) list.adapter.getFilter()).performFiltering("CHICKEN");
		// The unpublished pass must leave the adapter's count and the static positions array the
		// same length.
		assertEquals(list.adapter.getCount(), RecipeListAdapter.positions.length);
		// Upper case still finds the Chicken titles, because the match ignores case.
		field.setText("CHICKEN");
		settle();
		assertEquals(Arrays.asList("Chettinad Chicken Curry", "Chicken 65"), rows(list));
		ListView view = list.getListView();
		view.performItemClick(null, 1, 1);
		Intent detail = next();
		assertEquals(SingleListItem.class.getName(), detail.getComponent().getClassName());
		// Filtered row 1 is recipe 9, because the tap maps the shown position back to the recipe
		// index.
		assertEquals(9, detail.getIntExtra("index", -1));

		list.findViewById(R.id.close_icon).performClick();
		settle();
		assertEquals("", field.getText().toString());
		// Clearing restores every row, so row 1 is recipe 1 again.
		assertEquals(appData.recipeCount, rows(list).size());
		view.performItemClick(null, 1, 1);
		assertEquals(1, next().getIntExtra("index", -1));

		list.findViewById(R.id.searchImage).performClick();
		assertEquals(View.GONE, panel.getVisibility());
	}

	@Test
	public void menuOpensAboutAndFavourites() throws Exception {
		RecipesActivity list = openList("Gravy", 0);
		shadowOf(list).clickMenuItem(R.id.support);
		assertEquals(CAboutActivity.class.getName(), next().getComponent().getClassName());
		shadowOf(list).clickMenuItem(R.id.bookmark);
		Intent favourites = next();
		assertEquals(RecipesActivity.class.getName(), favourites.getComponent().getClassName());
		assertEquals(-5, favourites.getIntExtra("ReceipesItem", 0));
	}

	@Test
	public void bitmapCacheCountsKilobytes() {
		// The limit is 70 KB. A 64x64 ARGB_8888 bitmap is 16384 bytes, or 16 KB. Adding a 128x128
		// one, 65536 bytes or 64 KB, makes 80 KB, so a is evicted and 64 KB remain.
		BitmapCache cache = new BitmapCache(null, 70);
		cache.put("a", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
		assertEquals(16, cache.size());
		cache.put("b", Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888));
		assertEquals(64, cache.size());
		assertEquals(null, cache.get("a"));
	}
}
