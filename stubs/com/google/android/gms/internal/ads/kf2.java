// Stand-in for the Mobile Ads SDK internal class kf2, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

public class kf2 {
    public bf2 G() {
        return new bf2();
    }

    public void D(bf2 eventTime, int eventId, Object event) {
    }
}
