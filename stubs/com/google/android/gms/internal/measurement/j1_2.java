// Stand-in for the Google Analytics measurement SDK internal IBundleReceiver interface, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface j1_2 {
    void R(Bundle bundle);
}
