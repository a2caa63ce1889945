// Stand-in for the Mobile Ads SDK internal class cf2, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

public class cf2 {
    public void a(kp0 value) {
    }
}
