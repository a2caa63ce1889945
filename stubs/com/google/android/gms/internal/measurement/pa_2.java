// Stand-in for the Google Analytics measurement SDK internal phenotype flag accessor, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.measurement;

public final class pa_2 {
    public static void a() {
    }
}
