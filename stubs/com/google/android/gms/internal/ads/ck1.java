// Stand-in for the Mobile Ads SDK internal callback, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

public final class ck1 {
    public final Object owner;

    public ck1(Object owner) {
        this.owner = owner;
    }
}
