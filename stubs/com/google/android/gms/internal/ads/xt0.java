// Stand-in for the Mobile Ads SDK internal class xt0, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class xt0 {
    public Executor i;
}
