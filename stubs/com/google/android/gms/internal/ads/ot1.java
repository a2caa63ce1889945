// Stand-in for the Mobile Ads SDK internal copy of Guava's Futures, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ot1 {
    public static ListenableFuture b0(Object future, long timeout, TimeUnit unit, Object executor) {
        return (ListenableFuture) future;
    }

    public static Object c0(Future future) throws ExecutionException {
        try {
            return future.get();
        } catch (InterruptedException e) {
            throw new ExecutionException(e);
        }
    }
}
