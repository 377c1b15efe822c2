// Stand-in for Google's mobile ads (an ad service; no ad network is reachable here): only the members this app calls.
package com.google.android.gms.ads;

/** Ad events. Every callback does nothing unless a subclass overrides it. */
public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
