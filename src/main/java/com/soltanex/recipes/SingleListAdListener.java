package com.soltanex.recipes;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class SingleListAdListener extends AdListener {
    final SingleListItem item;

    SingleListAdListener(SingleListItem item) {
        this.item = item;
    }

    @Override
    public void onAdLoaded() {
        Log.d("On Load called", "Ad");
        // 0 is View.VISIBLE: the container appears only once an ad has loaded, and 8 (View.GONE)
        // removes its space when loading fails.
        this.item.adLayout.setVisibility(0);
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int error) {
        Log.d("On Fail called", "Ad");
        this.item.adLayout.setVisibility(8);
        super.onAdFailedToLoad(error);
    }
}
