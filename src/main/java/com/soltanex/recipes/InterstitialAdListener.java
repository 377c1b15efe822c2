/*
 * Logs each interstitial ad event under the "Iner Ads" tag and shows the shared interstitial as
 * soon as it has loaded. When loading fails, the log gives a readable name for the error code.
 */
package com.soltanex.recipes;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final Categorylist activity;

    InterstitialAdListener(Categorylist activity) {
        this.activity = activity;
    }

    /**
     * Maps codes 0 to 3 to labels. Any other value, such as 7 or -1, yields "Unknown error".
     */
    private String describeError(int errorCode) {
        switch (errorCode) {
            case 0:
                return "Internal error";
            case 1:
                return "Invalid request";
            case 2:
                return "Network Error";
            case 3:
                return "No fill";
            default:
                return "Unknown error";
        }
    }

    @Override
    public void onAdLoaded() {
        Log.d("Iner Ads", "onAdLoaded");
        // Acts as soon as loading finishes: the static Categorylist.interstitialAd is shown only
        // when isLoaded() returns true.
        if (Categorylist.interstitialAd.isLoaded()) {
            // Showing from the load callback displays the ad over whatever screen is in front at
            // that moment.
            Categorylist.interstitialAd.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int error) {
        // A failure produces only this log line. For example, code 3 logs "onAdFailedToLoad (No
        // fill)".
        Log.d("Iner Ads", String.format("onAdFailedToLoad (%s)", describeError(error)));
    }

    @Override
    public void onAdOpened() {
        Log.d("Iner Ads", "onAdOpened");
    }

    @Override
    public void onAdClosed() {
        Log.d("Iner Ads", "onAdClosed");
    }

    @Override
    public void onAdLeftApplication() {
        Log.d("Iner Ads", "onAdLeftApplication");
    }
}
