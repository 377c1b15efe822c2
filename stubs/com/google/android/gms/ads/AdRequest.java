// Stand-in for Google's mobile ads (an ad service; no ad network is reachable here): only the members this app calls.
package com.google.android.gms.ads;

/** A banner ad request. */
public class AdRequest {

    /** Builds the request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
