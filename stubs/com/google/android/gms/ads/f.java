// Stand-in for Google's mobile ads (an ad service, not served here): only the members this app calls.
package com.google.android.gms.ads;

/** Ad request builder; a() builds the request. */
public class f {
    public f a() {
        return this;
    }
}
