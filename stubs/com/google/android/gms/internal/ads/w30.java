// Stand-in for the Mobile Ads SDK internal class w30, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class w30 {
    public static final HashMap L = new HashMap();
    public Events v;
    public Integer K;
    public x30 I;

    public static class Events {
        public void K(String name, Map<String, String> params) {
        }
    }
}
