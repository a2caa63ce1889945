// Stand-in for the Mobile Ads SDK internal logger, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

public final class x20 {
    public static void e(String message, Throwable error) {
    }
}
