// Stand-in for the Mobile Ads SDK internal extension-loader constructor supplier, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

import java.lang.reflect.Constructor;

public class u_2 {
    public Constructor a() throws ClassNotFoundException {
        throw new ClassNotFoundException();
    }
}
