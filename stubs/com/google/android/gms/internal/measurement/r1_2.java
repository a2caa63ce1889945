// Stand-in for the Google Analytics measurement SDK internal InitializationParams, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class r1_2 {
    public String x;
    public Bundle z;
}
