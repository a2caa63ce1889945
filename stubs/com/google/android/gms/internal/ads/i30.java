// Stand-in for the Mobile Ads SDK internal class i30, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class i30 {
    public static final Executor f = Runnable::run;
}
