/*
 * Shows the about and support screen: an HTML message, a rating bar, and buttons for rating, a
 * social page, other apps and mail. Each control gets its own listener, which receives this
 * activity. When RecipeRepository.adsEnabled is false and the device runs Gingerbread or later, a
 * banner is first added to the ad layout. A failed banner setup cannot stop the rest of onCreate.
 */
package com.soltanex.recipes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class CAboutActivity extends Activity {

	private Button rateButton, facebookButton, otherAppButton, mailDeveloperButton;
	private TextView supportText;
	com.google.android.gms.ads.AdView adView;
	LinearLayout adLayout;

	RecipeRepository appData = RecipeRepository.getInstance();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.support);
		try {
			// The banner is built only when adsEnabled is false and the API level is at least
			// Gingerbread. The inner catch prints any failure, so setup goes on to wire the
			// buttons.
			if (!RecipeRepository.adsEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {

				try {
					adLayout = (LinearLayout) findViewById(R.id.adlayout);
					adView = new com.google.android.gms.ads.AdView(this);
					adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
					adView.setAdUnitId(RecipeRepository.nativeAdUnitId);
					adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));

					adLayout.addView(adView);

					adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

					// The ad listener gets this activity so it can react to banner events on this
					// screen.
					adView.setAdListener(new AboutAdListener(this));

				} catch (Exception e) {

					e.printStackTrace();
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		ImageView btnback = (ImageView) this.findViewById(R.id.backImg);
		btnback.setOnClickListener(new AboutBackClickListener(this));

		RatingBar ratingBar = (RatingBar) findViewById(R.id.ratingbar2);

		rateButton = (Button) findViewById(R.id.login);
		facebookButton = (Button) findViewById(R.id.facebook);

		otherAppButton = (Button) findViewById(R.id.otherapp);

		mailDeveloperButton = (Button) findViewById(R.id.maildeveloper);
		supportText = (TextView) findViewById(R.id.supporttxt);

		StringBuilder msgBuilder = new StringBuilder("<br/>");
		msgBuilder.append("We, from <b>BLUEPINE</b> ")
				.append("have developed this app in an attempt to provide a perfect, easy to use and multi optional cookery application.").append("<br/><br/>")
				.append("We are committed to provide the users with quality and useful apps on all mobile platforms.").append("<br/><br/>")
				.append("With your support, we will add more features in future releases.").append("<br/><br/>")
				.append("Support us by rating the app and leaving a comment. We welcome your feedbacks and suggestions for continuous improvement of the app. Thank you for downloading the app.")
				.append("<br/><br/>");

		// Html.fromHtml turns the br and b tags of the built message into styled text before it is
		// shown.
		supportText.setText(Html.fromHtml(String.format(msgBuilder.toString(), "<br/>", "<big><b><font color=\"#804000\">", "</font></b></big>",
				"<b><font color=\"#004300\">", "</font></b>")));
		// Every button listener is built with this activity, so it can start screens or finish
		// from its context.
		rateButton.setOnClickListener(new RateClickListener(this));
		otherAppButton.setOnClickListener(new OtherAppClickListener(this));

		facebookButton.setOnClickListener(new FacebookClickListener(this));
		mailDeveloperButton.setOnClickListener(new AboutMailListener(this));
		ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

	}

	@SuppressLint("NewApi")
	@Override
	protected void onDestroy() {

		super.onDestroy();
		try {
			// Errors from the transition call are ignored so they cannot interrupt teardown.
			overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		} catch (Exception e) {
		}

	}

}
