// Stand-in for the Mobile Ads SDK internal R8-merged runnable, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

public final class z30 implements Runnable {
    public final int kind;
    public final ix0 state;

    public z30(int kind, ix0 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void run() {
    }
}
