// Stand-in for the Mobile Ads SDK internal class ni1, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

import android.os.Build;

public class ni1 {
    public static final int a = Build.VERSION.SDK_INT;
}
