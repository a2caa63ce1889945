// Stand-in for the Mobile Ads SDK internal class jk, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

public class jk {
    public static final bk D9 = new bk();
    public static final zj D1 = new zj();
}
