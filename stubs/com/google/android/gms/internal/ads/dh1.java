// Stand-in for the Mobile Ads SDK internal class dh1, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

public class dh1 {
    public void i(ah1 source, Object value, Throwable error) {
    }
}
