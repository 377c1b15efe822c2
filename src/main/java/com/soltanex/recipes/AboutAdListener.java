package com.soltanex.recipes;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AboutAdListener extends AdListener {
    final CAboutActivity activity;

    AboutAdListener(CAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.d("On Load called", "Ad");
        // Here the container is hidden (8, View.GONE) once an ad loads and shown (0, View.VISIBLE)
        // on failure.
        this.activity.adLayout.setVisibility(8);
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int error) {
        Log.d("On Fail called", "Ad");
        this.activity.adLayout.setVisibility(0);
        super.onAdFailedToLoad(error);
    }
}
