// Stand-in for the Mobile Ads SDK internal R8-merged runnable, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

import assetpacks.SessionTracker;

public final class ra1 implements Runnable {
    public final int sessionId;
    public final SessionTracker tracker;

    public ra1(int sessionId, SessionTracker tracker) {
        this.sessionId = sessionId;
        this.tracker = tracker;
    }

    @Override
    public void run() {
    }
}
