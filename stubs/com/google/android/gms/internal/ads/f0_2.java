// Stand-in for the Mobile Ads SDK internal copy of Guava's ToStringHelper value holder, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

public class f0_2 {
    public f0_2 v;
    public Object u;
}
