/*
 * Checks the category grid: its tile count and what each kind of tile starts, the veg dialog's
 * effect on the repository and two preference keys, and that, with every ad load ending in no
 * fill, the banner area stays gone on the grid and the About screen.
 */
package com.soltanex.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

public class CategoryTest extends AppTest {

	@Test
	public void gridShowsThirteenTilesAndOpensWhatEachNames() throws Exception {
		loadRecipes();
		Categorylist grid = openGrid();
		GridView tiles = grid.findViewById(R.id.gridView1);
		assertEquals(13, tiles.getAdapter().getCount());

		Intent recipes = tapTile(grid, "Gravy");
		assertEquals(RecipesActivity.class.getName(), recipes.getComponent().getClassName());
		assertEquals("Gravy", recipes.getStringExtra("strCategory"));
		assertEquals(CAboutActivity.class.getName(), tapTile(grid, "About us").getComponent().getClassName());
		Intent favourites = tapTile(grid, "My Favourite");
		assertEquals(RecipesActivity.class.getName(), favourites.getComponent().getClassName());
		// The favourites list is picked by ReceipesItem -5, not by a category name.
		assertEquals(-5, favourites.getIntExtra("ReceipesItem", 0));
	}

	@Test
	public void vegDialogStoresTheChoiceOnOkAndKeepsItOnCancel() throws Exception {
		loadRecipes();
		Categorylist grid = openGrid();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		// Storing 1 and then 0 makes each round change the stored value, so a stale value can't
		// pass.
		for (int veg : new int[] {1, 0}) {
			AlertDialog dialog = openVegDialog(grid);
			checkBoxOf(dialog).setChecked(veg == 1);
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// Lets any work that the button handler posted finish before the checks.
			ShadowLooper.idleMainLooper();
			assertEquals(veg, appData.vegRecipe);
			assertEquals(veg, prefs.getInt("veginput", -1));
			assertEquals(veg, prefs.getInt("VegRecipe", -1));
		}
		AlertDialog dialog = openVegDialog(grid);
		checkBoxOf(dialog).setChecked(true);
		// Cancel, with the box ticked, must leave the 0 from the last OK round in place.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(0, appData.vegRecipe);
		assertEquals(0, prefs.getInt("veginput", -1));
		assertEquals(0, prefs.getInt("VegRecipe", -1));
	}

	@Test
	public void adsEndInNoFill() throws Exception {
		loadRecipes();
		Categorylist grid = openGrid();
		// Runs the posted no-fill callbacks that hide the banner.
		settle();
		assertEquals(View.GONE, grid.findViewById(R.id.adlayout).getVisibility());
		// 0 is stored rather than the -1 default, so opening the grid writes this key.
		assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getInt("AdvideoCount5", -1));
		assertFalse(Categorylist.interstitialAd.isLoaded());
		CAboutActivity about = open(new Intent(app, CAboutActivity.class));
		settle();
		assertEquals(View.GONE, about.findViewById(R.id.adlayout).getVisibility());
	}

	private AlertDialog openVegDialog(Categorylist grid) {
		grid.findViewById(R.id.chkBoxVeg).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Choose your type", shadowOf(dialog).getTitle());
		return dialog;
	}

	private static CheckBox checkBoxOf(AlertDialog dialog) {
		// The dialog's custom view is a group whose first child is the veg check box.
		return (CheckBox) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
	}
}
