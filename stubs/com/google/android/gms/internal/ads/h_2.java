// Stand-in for an R8-merged class of library constants and helpers (kotlinx select states; Play Asset Delivery bundle keys), which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

public final class h_2 {
    public static final Object Z = new Object();
    public static final Object a0 = new Object();
    public static final Object b0_3 = new Object();

    public static String a(String key, String packName) {
        return key + ":" + packName;
    }

    public static String b(String key, String packName, String sliceId) {
        return key + ":" + packName + ":" + sliceId;
    }
}
