// Stand-in for the Mobile Ads SDK internal future supplier interface, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface r41 {
    ListenableFuture a_9();
}
