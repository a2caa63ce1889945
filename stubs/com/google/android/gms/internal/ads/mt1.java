// Stand-in for the Mobile Ads SDK internal copy of Guava's FutureCallback, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

public interface mt1 {
    void g(Object result);

    void w(Throwable failure);
}
