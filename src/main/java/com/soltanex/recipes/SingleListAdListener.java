package com.soltanex.recipes;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class SingleListAdListener extends AdListener {
    final SingleListItem item;

    SingleListAdListener(SingleListItem item) {
        this.item = item;
    }

    @Override
    public void onAdLoaded() {
        Log.d("On Load called", "Ad");
        // The container appears only once an ad has loaded, and View.GONE removes its space when
        // loading fails.
        this.item.adLayout.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int error) {
        Log.d("On Fail called", "Ad");
        this.item.adLayout.setVisibility(View.GONE);
        super.onAdFailedToLoad(error);
    }
}
