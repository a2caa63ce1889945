// Stand-in for the Mobile Ads SDK internal client, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

public class zx {
    public zx(Object first, Object second, Object listener, Object failureListener) {
    }

    public void q() {
    }
}
