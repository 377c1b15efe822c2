/*
 * Each click asks the activity given at construction to start an ACTION_VIEW intent for the
 * market: details URI of this app's own package id.
 */
package com.soltanex.recipes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the app's store page, where the user can rate it.
 */
class RateClickListener implements View.OnClickListener {
    final CAboutActivity activity;

    RateClickListener(CAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.soltanex.recipes")));
    }
}
