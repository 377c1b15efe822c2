/*
 * Shows the grid of recipe categories and owns the static interstitial ad that the list and detail
 * screens trigger through loadInterstitial. onCreate may add a banner, then builds a fresh
 * interstitial, counts one impression in preferences, and restores the veg filter into the
 * repository. It then binds the grid to the repository's categories. Veg filter and grid clicks go
 * to listeners that receive this activity.
 */
package com.soltanex.recipes;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class Categorylist extends Activity {

	RecipeRepository appData = RecipeRepository.getInstance();

	GridView categoryGrid;
	ImageView vegCheckBox;

	/**
	 * Static so other activities can load it. It stays null until a Categorylist has been created,
	 * and calling loadInterstitial while it is null throws inside the try, which only prints the
	 * trace.
	 */
	static com.google.android.gms.ads.doubleclick.PublisherInterstitialAd interstitialAd = null;

	com.google.android.gms.ads.AdView adView;

	LinearLayout adLayout;

	/**
	 * With the maximum at 1, every pass of countAdImpression reaches it. The stored count goes
	 * from 0 to 1, meets the limit, is reset to 0, and an interstitial load is requested.
	 */
	public int adCountMax = 1;

	public static void loadInterstitial() {
		try {
			interstitialAd.loadAd(new com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder().build());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Keeps its own AdvideoCount5 key, apart from the counter the list and detail screens share.
	 */
	private void countAdImpression() {

		SharedPreferences productPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		SharedPreferences.Editor editor = productPrefs.edit();
		int currentImpressionsCount = productPrefs.getInt("AdvideoCount5", 0);
		currentImpressionsCount += 1;

		editor.putInt("AdvideoCount5", currentImpressionsCount);
		Log.d("Ad main forum  Count Max=" + adCountMax, "count " + currentImpressionsCount + "Ad--");
		// adCountMax != 0 keeps a zero maximum from ever triggering a load.
		if (currentImpressionsCount >= adCountMax && adCountMax != 0) {

			Log.d("Ad detail Count satisfy " + adCountMax, currentImpressionsCount + "Ad--");
			editor.putInt("AdvideoCount5", 0);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
				loadInterstitial();
			}

		}

		editor.commit();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.category_list);

		try {

			if (!RecipeRepository.adsEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {

				try {
					adLayout = (LinearLayout) findViewById(R.id.adlayout);
					adView = new com.google.android.gms.ads.AdView(this);
					adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
					adView.setAdUnitId(RecipeRepository.bannerAdUnitId);
					adView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));

					adLayout.addView(adView);
					// Initiate a generic request to load it with an ad
					adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
					adView.setAdListener(new CategoryAdListener(this));

				} catch (Exception e) {

					e.printStackTrace();
				}

			}

			// interstitial ad
			try {
				interstitialAd = new com.google.android.gms.ads.doubleclick.PublisherInterstitialAd(this);
				interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
				interstitialAd.setAdListener(new InterstitialAdListener(this));
				// Counting runs only after the interstitial and its listener are set, because
				// reaching the limit loads this ad at once.
				countAdImpression();
			} catch (Exception e) {

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		SharedPreferences xmlPre = PreferenceManager.getDefaultSharedPreferences(this);
		// The filter defaults to 1 when never saved. RecipesActivity treats 1 as veg only and 3 as
		// every food type.
		int lIntflag = xmlPre.getInt("veginput", 1);
		Log.d("flag", String.valueOf(lIntflag));
		appData.vegRecipe = lIntflag;

		vegCheckBox = (ImageView) findViewById(R.id.chkBoxVeg);

		vegCheckBox.setOnClickListener(new VegFilterClickListener(this));

		categoryGrid = (GridView) findViewById(R.id.gridView1);
		// The adapter reads the repository's categories, so they must be loaded before this screen
		// opens.
		categoryGrid.setAdapter(new CategoryAdapter(this, appData.categories));
		categoryGrid.setOnItemClickListener(new CategoryItemClickListener(this));
	}

}
