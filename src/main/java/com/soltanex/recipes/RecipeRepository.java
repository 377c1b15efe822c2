/*
 * Process-wide singleton holding up to 200 recipe slots parsed from the recipe string-array
 * resource, the category names, display settings and favourite marks. loadRecipes reads the stored
 * recipe type, ensures the marks store was reset once, loads the marks, then fills slot i from
 * array entry i. Marks are booleans Recipe0 to Recipe199 in the preferences file PREFS_READ_WRITE
 * plus a type number, while an IntRecipe flag in PREFS_READ_WRITEABLE records the one-time reset.
 * The recipe type sits in the default shared preferences.
 */
package com.soltanex.recipes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.List;
import java.util.Vector;

public class RecipeRepository {

	/**
	 * Fixed at 200 slots and entry i of the resource always maps to slot i, so the resource may
	 * hold at most 200 entries.
	 */
	public RecipeSlot[] recipes = new RecipeSlot[200];
	/**
	 * -1 until loadRecipes runs, then the number of array entries, including short ones that were
	 * skipped.
	 */
	public int recipeCount = -1;
	public Boolean loaded = false;
	public int vegRecipe = 0;
	public int currentIndex = 0;
	public int lastIndex = 0;
	/**
	 * Static and read by the pager as the description text size; 0 until set.
	 */
	public static int fontSize;
	public int markedCount = 0;
	public int searchCount = 0;
	public List categories = new Vector();
	
	
	public static boolean adsEnabled = false;
	public static String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID"; 
	public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";							
	public static String rectangleAdUnitId =  "YOUR_RECTANGLE_AD_UNIT_ID";
	public static String nativeAdUnitId =  "YOUR_NATIVE_AD_UNIT_ID";
	
	
	
	private static RecipeRepository instance = null;

	protected RecipeRepository() {

		// Every slot starts with index -1; loadRecipes sets a real index only for entries it
		// parses.
		for (int i = 0; i < 200; i++) {
			recipes[i] = new RecipeSlot();
			recipes[i].setIndex(-1);
		}

	}

	/**
	 * Creates the single instance on first call and returns that same object afterwards.
	 */
	public static RecipeRepository getInstance() {
		if (instance == null) {
			instance = new RecipeRepository();
		}
		
		return instance;
	}

	/*
	 * Function to ensure that the recipe variable in SHAREDPREFERENCE is
	 * properly initialized
	 */

	private void ensureInitialized(Context parContext) {
		try {

			SharedPreferences preference = parContext.getSharedPreferences(
					"PREFS_READ_WRITEABLE", Context.MODE_PRIVATE);
			// IntRecipe defaults to false, so the first call resets every mark and sets the flag;
			// later calls do nothing.
			boolean firstTime = preference.getBoolean("IntRecipe", false);
			if (!firstTime) {
				initMarks(parContext);
			}

		} catch (Exception ex) {

		}

	}

	/*
	 * Function that saves the Recipe Type in SHAREDPREFERENCE
	 */
	public void saveVegRecipe(int parRecipeType, Context context) {

		// Prepare for saving variables
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context)
				.edit();

		// Stored in the default preferences, where getVegRecipe reads it, not in the marks files.
		editor.putInt("VegRecipe", parRecipeType);

		editor.commit();

	}

	/*
	 * loadRecipes fetches the recipes from the string array that is present in
	 * "values/..."
	 */
	public void loadRecipes(Context parContext) {

		// getVegRecipe yields 1 when nothing was saved.
		vegRecipe = getVegRecipe(parContext);
	
		 try{    
		      // Clearing first keeps repeated loads from duplicating the category names.
		      categories.clear();
		      
		    }
		    catch(Exception ex){
		    	
		    }
		// Ensure that SHAREDPREFERENCE has proper values
		ensureInitialized(parContext);

		// Marks always come from file type 0, the same file setRecipeMarked writes, whatever
		// vegRecipe is.
		boolean[] marks = loadMarks(parContext, 0);

		String[] strData;

		strData = parContext.getResources().getStringArray(R.array.recipe);

		recipeCount = strData.length;
		
		categories.add("All Recipe");
		categories.add("Side dishes");
		categories.add("Gravy");
		categories.add("Desserts");
		categories.add("Snacks");
		categories.add("Refreshments");
		categories.add("Breakfast");
		categories.add("Rice Varieties");
		categories.add("Appetizers");
		categories.add("Kashayam");
		categories.add("Podi");
		categories.add("About us");
		categories.add("My Favourite");
		
		for (int i = 0; i < strData.length; i++) {
			// Entries of three characters or fewer are skipped, leaving the slot with index -1 and
			// no fields.
			if (strData[i].length() > 3) {

				// Fields are separated by '~': 0 food type, 2 category, 4 title, 5 ingredients, 6
				// preparation. Fields 1 and 3 are not read.
				String[] strsub = strData[i].split("[~]");
				recipes[i].setIndex(i);
				
				Log.d("Inside Loop", "i="+i+"strData[i]= "+strData[i]);
				
				// Setters run only for fields present: an entry with five fields sets type,
				// category and title but leaves ingredients and preparation null.
				for (int j = 0; j < strsub.length; j++) {
					if (j == 0) {
						// The mark is applied with field 0, so an entry made only of separators,
						// which splits into an empty array, gets no mark and no fields.
						recipes[i].setMarked(marks[i]);
						recipes[i].setFoodType(strsub[j]);
					}  else if (j == 2) {
						recipes[i].setCategory(strsub[j]);
					} else if (j == 4) {
						recipes[i].setTitle(strsub[j]);
					} else if (j == 5) {
						recipes[i].setIngredients(strsub[j]);
					} else if (j == 6) {
						recipes[i].setPreparation(strsub[j]);
					}
				}
			}
		}
	}

	public void setRecipeMarked(Context parContext, int parIndex,
			boolean parFav) {

		try {
			Log.d("setMarkedword", "index=" + parIndex + "bFlag"
					+ parFav);
			
			// Always file PREFS_READ_WRITE0, the same one loadMarks reads with type 0.
			String strpref = "PREFS_READ_WRITE" + 0;
			Log.d("SSSSS","PREFS_READ_WRITE="+strpref);
			
			SharedPreferences preference = parContext.getSharedPreferences(
					"PREFS_READ_WRITE"+0, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preference.edit();
			String strName = "Recipe" + parIndex;
			Log.d("SSSSS","strName="+strName);
			editor.putBoolean(strName, parFav);
			editor.commit();
			// The slot is updated after the commit; an index outside 0 to 199 throws here after
			// the preference is already written, and the exception is ignored.
			recipes[parIndex].setMarked(parFav);
		} catch (Exception ex) {

		}
	}

	/*
	 * Function to get the favourite marks from Shared Preferences
	 */
	public boolean[] loadMarks(Context parContext, int type) {

		// Always 200 entries indexed like the slots; all stay false if the preferences cannot be
		// read.
		boolean[] bMarkedWords = new boolean[200];

		for (int i = 0; i < 200; i++) {
			bMarkedWords[i] = false;
		}
		try {
			String strFileName = "PREFS_READ_WRITE" + type;
			SharedPreferences preference = parContext.getSharedPreferences(
					strFileName, Context.MODE_PRIVATE);
			for (int i = 0; i < 200; i++) {
				bMarkedWords[i] = preference.getBoolean("Recipe" + i, false);
			}
		} catch (Exception ex) {

			Log.d("Recipe ", "getMarkedwordssub" + ex.toString());
		}
		return bMarkedWords;
	}

	/*
	 * Function that initialises the favourite marks on shared
	 * Preferences with False
	 */
	public void initMarks(Context parContext) {

		try {
			
			// The IntRecipe flag is written only after the clear returns, so a throw in between
			// leaves it unset and the reset is retried next time.
			clearMarks(parContext, 0);
		
			SharedPreferences preference = parContext.getSharedPreferences(
					"PREFS_READ_WRITEABLE", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = preference.edit();
			editor.putBoolean("IntRecipe", true);
			editor.commit();
		} catch (Exception ex) {

		}
	}
	public void clearMarks(Context parContext, int vegRecipe) {
		try {
			
			// The parameter shadows the vegRecipe field and selects which marks file is reset.
			String strFileName = "PREFS_READ_WRITE" + vegRecipe;

			SharedPreferences preference = parContext.getSharedPreferences(strFileName, Context.MODE_PRIVATE);
				
			SharedPreferences.Editor editor = preference.edit();

			for (int i = 0; i < 200; i++) {
				editor.putBoolean("Recipe"+i, false);
			}

			editor.commit();

		} catch (Exception ex) {

		}
	}

	public void openFavourites(Context parContext) {

		try {
			Intent newscreenIntent = new Intent(parContext, RecipesActivity.class);
			// NEW_TASK lets this start an activity from a context that is not an activity.
			newscreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// -5 in the "ReceipesItem" extra selects the favourites list.
			int pos = -5;
			Bundle bundle = new Bundle();
			bundle.putInt("ReceipesItem", pos);
			newscreenIntent.putExtras(bundle);
			parContext.startActivity(newscreenIntent);

		} catch (Exception ex) {

			Log.d("callSerchWindow", ex.toString());
		}
	}

	public int getVegRecipe(Context parContext) {
		int recipeType = 1;
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(parContext);
		// 1 is returned when saveVegRecipe has never been called.
		recipeType = settings.getInt("VegRecipe", 1);

		return recipeType;
	}
}
