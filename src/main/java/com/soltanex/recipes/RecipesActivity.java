/*
 * Lists the recipes of one category, or the favourites, as a searchable list, and opens a chosen
 * recipe or the about screen. onCreate counts an ad view, reads the category from the intent, may
 * add a banner, and wires the back, search and close views. It then calls populateList, which
 * filters the shared repository and builds the adapter. recipeIds maps list positions to recipes,
 * and openSingleListItem forwards whatever has been put into extras.
 */
package com.soltanex.recipes;

import android.annotation.TargetApi;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

public class RecipesActivity extends ListActivity {

	RecipeListAdapter adapter;
	LinearLayout adLayout;
	TextView titleView;
	ToggleButton favouriteToggle;
	String category;
	EditText searchInput;
	/**
	 * Maps a list position to the repository index of the recipe shown there. Only the first cnt
	 * entries from the last populateList run are meaningful.
	 */
	int[] recipeIds;
	/**
	 * -5 selects favourites. onCreate sets it from the ReceipesItem extra, or to -1 when that
	 * extra is absent.
	 */
	int listIndex;
	Bundle extras = new Bundle();
	/**
	 * Static and set to 10 by the constructor. SingleListItem reads it too, and while it is still
	 * 0 neither screen triggers an interstitial.
	 */
	public static int adCountMax;
	int pendingCount = 0;
	com.google.android.gms.ads.AdView adView;

	RecipeRepository appData = RecipeRepository.getInstance();

	public RecipesActivity() {
		adCountMax = 10;
	}

	private void populateList() {
		Log.d("setData", "SetData");
		int cnt = 0;
		String strCategory = "";

		// Both arrays are sized for every recipe and trimmed to cnt after the loop, so filtering
		// can never overflow them.
		String recipe_list[] = new String[appData.recipeCount];
		String recipe_list1[] = new String[appData.recipeCount];
		recipeIds = new int[appData.recipeCount];
		Log.d("recipe_list.length", recipe_list.length + "  lintindex=" + listIndex);

		for (int i = 0; i < recipe_list.length; i++) {
			// Favourites ignore category and veg filter: every marked recipe is listed under the
			// title My Favourite.
			if (listIndex == -5) {

				titleView.setText("My Favourite");

				if (appData.recipes[i].isMarked()) {
					Log.d("setData favourite", "ok fav");
					recipe_list[cnt] = appData.recipes[i].getTitle();
					Log.d("setData name", appData.recipes[i].getTitle());
					// The second array holds a key made by lowercasing the title and dropping
					// spaces, brackets, slashes and hyphens, so "Rava Dosa (Plain)" gives
					// "ravadosaplain". SingleListItem derives its drawable name the same way.
					recipe_list1[cnt] = appData.recipes[i].getTitle().toLowerCase().replace(" ", "").replace("(", "").replace(")", "").replace("/", "")
							.replace("-", "");
					recipeIds[cnt] = appData.recipes[i].getIndex();
					cnt++;

				}
			} else {

				// vegRecipe 1 keeps only recipes whose food type is "v", and 3 keeps all of them.
				// Any other value also keeps all, inside a try that only prints failures.
				if (appData.vegRecipe == 3 || appData.vegRecipe == 1) {

					strCategory = appData.recipes[i].getCategory();

					// A category of "ALL RECIPE", in any case, matches every recipe.
					if (strCategory.equalsIgnoreCase(category) || category.equalsIgnoreCase("ALL RECIPE")) {
						if (appData.vegRecipe == 1) {
							if (appData.recipes[i].getFoodType().equalsIgnoreCase("v")) {
								recipe_list[cnt] = appData.recipes[i].getTitle();
								recipe_list1[cnt] = appData.recipes[i].getTitle().toLowerCase().replace(" ", "").replace("(", "")
										.replace(")", "").replace("/", "").replace("-", "");
								recipeIds[cnt] = appData.recipes[i].getIndex();
								cnt++;
							} else {

								Log.d("Else Empty SetData-Index", listIndex + " -" + appData.vegRecipe);
								continue;

							}

						} else if (appData.vegRecipe == 3) {
							recipe_list[cnt] = appData.recipes[i].getTitle();
							recipe_list1[cnt] = appData.recipes[i].getTitle().toLowerCase().replace(" ", "").replace("(", "")
									.replace(")", "").replace("/", "").replace("-", "");
							recipeIds[cnt] = appData.recipes[i].getIndex();
							Log.d("count ", cnt + " -" + recipe_list[cnt]);
							cnt++;

						}

					}

				} else if (appData.vegRecipe != 3 && appData.vegRecipe != 1)

				{
					try {
						strCategory = appData.recipes[i].getCategory();

						if (strCategory.equalsIgnoreCase(category) || category.equalsIgnoreCase("ALL RECIPE")) {
							recipe_list[cnt] = appData.recipes[i].getTitle();
							recipe_list1[cnt] = appData.recipes[i].getTitle().toLowerCase().replace(" ", "").replace("(", "")
									.replace(")", "").replace("/", "").replace("-", "");
							recipeIds[cnt] = appData.recipes[i].getIndex();
							Log.d("count ", cnt + " -" + recipe_list[cnt]);
							cnt++;

						}

					} catch (Exception e) {
						try {
							e.printStackTrace();

						} catch (Exception ew) {
							return;
						}

					}

				}

			}

		}
		Log.d("Outside Loop", "cnt=" + cnt);

		Log.d("strRecipeList", "strRecipeList ok  " + cnt);

		// Copies the first cnt entries. For example, 40 recipes with 12 matches give two arrays of
		// length 12.
		String newRecipe_list[] = new String[cnt];
		String newRecipe_list2[] = new String[cnt];
		System.arraycopy(recipe_list, 0, newRecipe_list, 0, cnt);
		System.arraycopy(recipe_list1, 0, newRecipe_list2, 0, cnt);

		try {
			// On the first call adapter is still null, and the empty catch absorbs that failure.
			adapter.clear();
		} catch (Exception e) {
		}

		adapter = new RecipeListAdapter(this, R.layout.list_item, newRecipe_list, newRecipe_list2);

		setListAdapter(adapter);

		final ListView lv = getListView();
		searchInput = (EditText) findViewById(R.id.inputSearch);
		searchInput.setOnClickListener(new SearchClickListener(this));
		searchInput.addTextChangedListener(new SearchTextWatcher(this));

		// Item clicks are resolved through recipeIds, which this run has just refilled.
		lv.setOnItemClickListener(new RecipeItemClickListener(this));

	}

	/**
	 * Shares the AdvideoCount preference with SingleListItem.countAdImpression. With adCountMax
	 * 10, a stored 9 becomes 10 and meets the limit. It is then saved as 1 and an interstitial
	 * load is requested, so the next request comes after nine more counts.
	 */
	private void incrementAdCounter() {
		SharedPreferences productPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		SharedPreferences.Editor editor = productPrefs.edit();
		int currentImpressionsCount = productPrefs.getInt("AdvideoCount", 0);
		currentImpressionsCount += 1;

		editor.putInt("AdvideoCount", currentImpressionsCount);
		Log.d("Ad main forum  Count Max=" + adCountMax, "count " + currentImpressionsCount + "Ad--");
		// adCountMax != 0 keeps the check off while the maximum is unset.
		if (currentImpressionsCount >= adCountMax && adCountMax != 0) {

			Log.d("Ad detail Count satisfy " + adCountMax, currentImpressionsCount + "Ad--");
			editor.putInt("AdvideoCount", 1);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {

				Categorylist.loadInterstitial();

			}

		}

		// commit writes the increment and any reset in one synchronous save.
		editor.commit();

	}

	@TargetApi(Build.VERSION_CODES.ECLAIR)
	public void openAboutScreen() {

		// Any failure to start the about screen or set the slide transition is swallowed, leaving
		// the list in place.
		try {
			Intent lIntent = new Intent(this, CAboutActivity.class);
			lIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(lIntent);

			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

		} catch (Exception e) {
		}
	}

	@TargetApi(Build.VERSION_CODES.ECLAIR)
	public void openSingleListItem() {

		try {
			Intent intent = new Intent(this, SingleListItem.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			// extras carries whatever was put in it before this call. SingleListItem reads its
			// index key from these extras.
			startActivity(intent.putExtras(extras));

			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		} catch (Exception e) {
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			// The counter advances before the layout is set, so every creation counts even if
			// later setup fails.
			incrementAdCounter();
			setContentView(R.layout.main);

			// A missing extras bundle throws here and the outer catch skips the rest of setup. The
			// layout is then left without listeners or list data.
			category = getIntent().getExtras().getString("strCategory");
			Log.d("SSSSS", "gstrCategory=" + category);
			try {

				if (!RecipeRepository.adsEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {

					adLayout = (LinearLayout) findViewById(R.id.adlayout);
					adView = new com.google.android.gms.ads.AdView(this);
					adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
					adView.setAdUnitId(RecipeRepository.interstitialAdUnitId);
					adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));

					adLayout.addView(adView);
					// Initiate a generic request to load it with an ad
					adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
					adView.setAdListener(new RecipesAdListener(this));
				}
			} catch (Exception e) {
				Log.d("AD", e.toString());

			}

			ImageView btnback = (ImageView) this.findViewById(R.id.backImg);
			ImageView btnSearchImg = (ImageView) this.findViewById(R.id.searchImage);
			ImageView btnSearchClose = (ImageView) this.findViewById(R.id.close_icon);
			RelativeLayout searchBox = (RelativeLayout) this.findViewById(R.id.searchLayout);
			final View viewFocus = this.getCurrentFocus();

			btnSearchImg.setOnClickListener(new SearchToggleListener(this, searchBox, viewFocus));
			btnSearchClose.setOnClickListener(new SearchClearListener(this));

			// If a view already holds focus at this point, the keyboard is hidden and the window's
			// soft input mode is set to always hidden.
			if (viewFocus != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(viewFocus.getWindowToken(), 0);
				this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

			}

			btnback.setOnClickListener(new RecipesBackClickListener(this));

			titleView = (TextView) findViewById(R.id.hdpagetitle);
			titleView.setText(category);

			favouriteToggle = (ToggleButton) findViewById(R.id.btnfav);

			listIndex = 0;
			try {
				// listIndex falls back to -1 when the extras lack ReceipesItem, and stays -1 if
				// reading throws.
				listIndex = -1;
				listIndex = getIntent().getExtras().getInt("ReceipesItem", -1);
				Log.d("RecipesActivity-lIntindex", String.valueOf(listIndex));

			} catch (Exception e) {

			}

			// populateList needs titleView, category and listIndex, all set above.
			populateList();
		} catch (Exception e) {

			Log.d("SSSS", e.toString());
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menuh, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handled items return true, and any other item goes to the superclass.
		switch (item.getItemId()) {
		case R.id.support: {
			openAboutScreen();
			break;
		}
		case R.id.bookmark: {
			try {
				// Failures while opening favourites are ignored, so the menu still reports the
				// item as handled.
				appData.openFavourites(getApplicationContext());
			} catch (Exception e) {
			}
			break;
		}
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
}
