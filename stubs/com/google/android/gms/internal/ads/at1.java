// Stand-in for the Mobile Ads SDK internal interface, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

public interface at1 {
}
