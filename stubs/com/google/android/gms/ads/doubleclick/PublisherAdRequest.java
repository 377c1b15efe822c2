// Stand-in for Google's mobile ads (an ad service; no ad network is reachable here): only the members this app calls.
package com.google.android.gms.ads.doubleclick;

/** An interstitial ad request. */
public class PublisherAdRequest {

    /** Builds the request. */
    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
