// Stand-in for the Mobile Ads SDK internal class ix0, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

public class ix0 {
    public Object a;
    public boolean b;
    public zx d;
    public Object e;
    public Object f;
    public Object g;
    public ay h;
}
