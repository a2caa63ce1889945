// Stand-in for the Google Analytics measurement SDK internal bundle receiver that waits for a result, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.measurement;

public class f1_2 {
    public String a3(long timeoutMillis) {
        return null;
    }
}
