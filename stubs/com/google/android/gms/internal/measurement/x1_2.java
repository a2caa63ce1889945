// Stand-in for the Google Analytics measurement SDK internal client task, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class x1_2 {
    public x1_2(t1_2 api, String origin, String name, Bundle params) {
    }
}
