// Stand-in for the Google Analytics measurement SDK internal phenotype flag supplier, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class fd_2 {
    public static final Supplier<Object> u = id_2::new;
}
