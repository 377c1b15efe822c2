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
        // 0 is View.VISIBLE: the container appears only once an ad has loaded, and 8 (View.GONE)
        // removes its space when loading fails.
        this.activity.adLayout.setVisibility(0);
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int error) {
        Log.d("On Fail called", "Ad");
        this.activity.adLayout.setVisibility(8);
        super.onAdFailedToLoad(error);
    }
}
