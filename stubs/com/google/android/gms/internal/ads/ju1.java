// Stand-in for the Mobile Ads SDK internal copy of Guava's InternalFutureFailureAccess, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

public abstract class ju1 {
    public abstract Throwable a();
}
