package com.soltanex.recipes;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class RecipesAdListener extends AdListener {
    final RecipesActivity activity;

    RecipesAdListener(RecipesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.d("On Load called", "Ad");
        // The container appears only once an ad has loaded, and View.GONE removes its space when
        // loading fails.
        this.activity.adLayout.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int error) {
        Log.d("On Fail called", "Ad");
        this.activity.adLayout.setVisibility(View.GONE);
        super.onAdFailedToLoad(error);
    }
}
