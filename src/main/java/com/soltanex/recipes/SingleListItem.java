/*
 * Shows one recipe in detail inside a ViewPager over the whole repository recipe array, starting
 * at the index from the intent. onCreate counts an ad view, may add a banner, restores the saved
 * text size, and builds the ingredients and preparation HTML for the selected recipe. It also
 * loads a drawable named after the title and sets the favourite toggle from the recipe's marked
 * flag. Font buttons, sharing, page changes and the toggle use listeners that receive this
 * activity, and the size menu saves its level through setFontSize.
 */
package com.soltanex.recipes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

public class SingleListItem extends Activity {

	int index;
	private TextView descView;
	/**
	 * Static, so the last opened index is kept across instances. It falls back to 0.
	 */
	static int selectedIndex = 0;
	LinearLayout adLayout;
	com.google.android.gms.ads.AdView adView;
	ToggleButton favouriteToggle;
	ScrollView scrollView;
	private int fontLevel = 5;

	RecipeRepository appData = RecipeRepository.getInstance();
	/**
	 * Built by the field initialisers, so it holds this activity before onCreate runs. onCreate
	 * attaches it to favouriteToggle.
	 */
	View.OnClickListener favouriteClickListener = new FavoriteToggleListener(this);


	/**
	 * The toast text depends only on isChecked, not on the repository's marked flag.
	 */
	void showFavouriteToast(boolean isChecked) {
		if (isChecked) {
			try {
				Toast.makeText(this, "Saved to Favourites..!", Toast.LENGTH_LONG).show();
			} catch (Exception e) {

			}
		} else {
			Toast.makeText(this, "Removed from Favourites..!", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Reloads only when onCreate built a banner. With ads off, adView stays null and this does
	 * nothing.
	 */
	final void reloadAd() {
		try {
			if (adView != null) {

				adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Uses the same AdvideoCount key, and the same reset to 1, as
	 * RecipesActivity.incrementAdCounter. List and detail views therefore advance one shared
	 * counter against RecipesActivity.adCountMax.
	 */
	private void countAdImpression() {

		SharedPreferences productPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		SharedPreferences.Editor editor = productPrefs.edit();
		int currentImpressionsCount = productPrefs.getInt("AdvideoCount", 0);
		currentImpressionsCount += 1;

		editor.putInt("AdvideoCount", currentImpressionsCount);

		if (currentImpressionsCount >= RecipesActivity.adCountMax && RecipesActivity.adCountMax != 0) {

			editor.putInt("AdvideoCount", 1);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {

				Categorylist.loadInterstitial();
			}

		}

		editor.commit();
	}

	public String stripHtml(String html) {
		return Html.fromHtml(html).toString();
	}

	/**
	 * Levels 0 to 4 map to 10, 15, 17, 19 and 21 scaled pixels. For example, level 3 sets 19 and
	 * saves 3 under RecipeFont. Values outside 0 to 4 change nothing and are not saved.
	 */
	public void setFontSize(int pIntNewSize) {

		switch (pIntNewSize) {
		case 4:

			descView.setTextSize(21);
			break;
		case 3:

			descView.setTextSize(19);
			break;
		case 2:

			descView.setTextSize(17);

			break;
		case 1:

			descView.setTextSize(15);

			break;

		case 0:

			descView.setTextSize(10);
			break;

		}

		if (pIntNewSize <= 4 && pIntNewSize >= 0) {

			SharedPreferences xmlPre = PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor = xmlPre.edit();
			editor.putInt("RecipeFont", pIntNewSize);
			editor.commit();

		}

	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Counted before the layout is set, so every creation counts even if the rest of setup
		// fails.
		countAdImpression();
		setContentView(R.layout.single_list_item_view);
		try {
			LinearLayout adLayoutView = (LinearLayout) findViewById(R.id.adlayout);
			adLayoutView.setOrientation(LinearLayout.VERTICAL);

				// A banner is added only when adsEnabled is false and the API level is at least
				// Gingerbread. Errors only print a trace.
				if (!RecipeRepository.adsEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {

					adLayout = (LinearLayout) findViewById(R.id.adlayout);

					adView = new com.google.android.gms.ads.AdView(this);
					adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
					adView.setAdUnitId(RecipeRepository.rectangleAdUnitId);
					adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));

					adLayout.addView(adView);
					// Initiate a generic request to load it with an ad
					adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

					adView.setAdListener(new SingleListAdListener(this));

				}

		} catch (Exception e) {
			e.printStackTrace();
		}

		ViewPager mPager = (ViewPager) findViewById(R.id.viewPager);
		ImageView btnback = (ImageView) this.findViewById(R.id.backImg);

		TextView title = (TextView) findViewById(R.id.title);
		TextView pagetitle = (TextView) findViewById(R.id.hdpagetitle);

		TextView btnIncrease = (TextView) findViewById(R.id.fontIncrease);
		TextView btnDecrease = (TextView) findViewById(R.id.fontdecrease);

		ImageView btnshare = (ImageView) findViewById(R.id.shareImg);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor edit = prefs.edit();

		// fontsize is a separate preference from RecipeFont. Its value, 16 when unset, is kept in
		// the repository's static fontSize.
		RecipeRepository.fontSize = prefs.getInt("fontsize", 16);

		descView = (TextView) findViewById(R.id.desc);
		favouriteToggle = (ToggleButton) findViewById(R.id.btnfav);
		ImageView imgView = (ImageView) findViewById(R.id.list_image1);

		btnback.setOnClickListener(new SingleItemCloseListener(this));

		pagetitle.setText("South Indian Recipe");

		scrollView = (ScrollView) findViewById(R.id.myscroller);

		scrollView.setVerticalScrollBarEnabled(false);
		scrollView.scrollTo(0, 0);

		descView.setMovementMethod(new ScrollingMovementMethod());

		favouriteToggle.setOnClickListener(favouriteClickListener);

		SharedPreferences xmlPre = PreferenceManager.getDefaultSharedPreferences(this);
		// Defaults to level 2, which setFontSize turns into 17.
		int lIntFont = xmlPre.getInt("RecipeFont", 2);

		setFontSize(lIntFont);
		try {
			// getInt returns 0 when the key is absent. A missing extras bundle throws, and the
			// catch also falls back to 0.
			selectedIndex = getIntent().getExtras().getInt("index");

		} catch (Exception e) {
			selectedIndex = 0;
		}
		index = selectedIndex;

		scrollView.scrollTo(0, 0);

		String recipe_title = "";
		String desc = "";
		String ingridentsHeading = "<b><font color=\"#0d0938\">INGREDIENTS</font></b>";
		String ingrident = "";
		String prepHeading = "<br/><b><font color=\"#0d0938\">PREPARATION</font></b>";
		String prep = "";

		try {
			recipe_title = appData.recipes[selectedIndex].getTitle();

			ingrident = appData.recipes[selectedIndex].getIngredients();
			prep = appData.recipes[selectedIndex].getPreparation();

			// If the lookup throws, every part stays empty and the description and title show
			// blank.
			desc = "<br/>" + ingridentsHeading + " <br/>" + ingrident + prepHeading + "<br/>" + prep;

		} catch (Exception e) {
		}

		RecipePagerAdapter adapter = new RecipePagerAdapter(this, appData.recipes);
		mPager.setAdapter(adapter);
		btnIncrease.setOnClickListener(new FontSizeUpListener(this, edit, adapter, mPager));
		btnDecrease.setOnClickListener(new FontSizeDownListener(this, edit, adapter, mPager));

		btnshare.setOnClickListener(new ShareRecipeListener(this, mPager));

		mPager.setOnPageChangeListener(new RecipePageChangeListener(this));

		mPager.setCurrentItem(selectedIndex);

		mPager.setPageTransformer(true, new DepthPageTransformer(this));

		// The drawable name is the title lowercased with spaces, brackets, hyphens and slashes
		// removed, matching the key RecipesActivity builds. getIdentifier returns 0 when no such
		// drawable exists.
		String strImage = recipe_title.replace(" ", "");

		strImage = strImage.replace("(", "");
		strImage = strImage.replace(")", "");
		strImage = strImage.replace("-", "");
		strImage = strImage.replace("/", "");

		strImage = strImage.toLowerCase();
		int id = getResources().getIdentifier(strImage, "drawable", "com.soltanex.recipes");

		imgView.setImageResource(id);
		descView.setText(Html.fromHtml(desc));
		title.setText(recipe_title);

		// The toggle mirrors the recipe's marked state when the screen opens.
		if (appData.recipes[selectedIndex].isMarked()) {

			favouriteToggle.setChecked(true);
		} else {

			favouriteToggle.setChecked(false);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}

	@SuppressLint("NewApi")
	@Override
	protected void onDestroy() {

		super.onDestroy();
		try {
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

		} catch (Exception e) {
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each size item passes its level, from 0 for very small up to 4 for very large, to
		// setFontSize. Handled items return true.
		switch (item.getItemId()) {
		case R.id.support: {
			try {

				Intent aboutIntent = new Intent(this, CAboutActivity.class);

				startActivity(aboutIntent);
			} catch (Exception e) {
			}
			break;
		}
		case R.id.verysmall: {
			try {
				this.setFontSize(0);
			} catch (Exception e) {
			}
			break;
		}
		case R.id.small: {
			try {
				this.setFontSize(1);
			} catch (Exception e) {
			}
			break;
		}
		case R.id.medium: {
			try {
				this.setFontSize(2);
			} catch (Exception e) {
			}
			break;
		}
		case R.id.large: {
			try {
				this.setFontSize(3);
			} catch (Exception e) {
			}
			break;
		}
		case R.id.verylarge: {
			try {
				this.setFontSize(4);
			} catch (Exception e) {
			}
			break;
		}
		case R.id.bookmark: {
			try {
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
