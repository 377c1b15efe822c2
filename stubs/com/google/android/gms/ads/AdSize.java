// Stand-in for Google's mobile ads (an ad service; no ad network is reachable here): only the members this app calls.
package com.google.android.gms.ads;

/** Banner size. */
public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
