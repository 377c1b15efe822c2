// Stand-in for Google's mobile ads (an ad service, not served here): only the members this app calls.
package com.google.android.gms.ads.a;

/** Interstitial request builder; a() builds the request. */
public class f extends com.google.android.gms.ads.f {
}
