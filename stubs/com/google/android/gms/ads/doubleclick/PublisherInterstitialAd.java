// Stand-in for Google's mobile ads (an ad service; no ad network is reachable here): only the members this app calls.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

/** Interstitial ad. No ad network is reachable, so none is ever loaded or shown. */
public class PublisherInterstitialAd {
    private AdListener listener;

    public PublisherInterstitialAd(Context context) {
    }

    /**
     * The id is dropped here; the library keeps it and throws from loadAd if it was never set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad: every load ends in "no fill" (code 3), posted to the main thread. */
    public void loadAd(PublisherAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(3);
            }
        });
    }

    /** Whether an ad is loaded: never, as every load fails. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad; with none loaded there is nothing to show. */
    public void show() {
    }
}
