// Stand-in for the Mobile Ads SDK internal class k30, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

public class k30 {
}
