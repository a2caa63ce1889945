// Stand-in for an R8 outline of this build: a two-string concatenation.
package com.google.android.gms.internal.measurement;

public final class p4_2 {
    public static String b(String first, String second) {
        return first + second;
    }
}
