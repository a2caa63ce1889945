// Stand-in for the Google Analytics measurement SDK internal client task, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.measurement;

public class g2_2 {
    public g2_2(t1_2 api, f1_2 result) {
    }
}
