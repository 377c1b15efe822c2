// Stand-in for Google's mobile ads (an ad service; no ad network is reachable here): only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** Banner view. No ad network is reachable, so it stays empty and takes no room. */
public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads a banner: every load ends in "no fill" (code 3), posted to the main thread, so a
     * listener set just after this call still gets it.
     */
    public void loadAd(AdRequest request) {
        // Sends no request and checks neither ad size nor unit id, which the library requires
        // before loading.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailedToLoad(3);
            }
        });
    }
}
