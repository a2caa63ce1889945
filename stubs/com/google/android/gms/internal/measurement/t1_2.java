// Stand-in for the Google Analytics measurement SDK internal client behind AppMeasurementSdk, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class t1_2 {
    public void f(Object task) {
    }

    public List<Bundle> d(String origin, String name) {
        return new ArrayList<>();
    }

    public long b() {
        return System.currentTimeMillis();
    }

    public int a(String origin) {
        return 25;
    }

    public Map<String, Object> e(String origin, String name, boolean flag) {
        return new HashMap<>();
    }
}
