// Stand-in for the Mobile Ads SDK internal class kd2, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

public class kd2 {
    public Player t;

    public static class Player {
        public kf2 p;
    }
}
