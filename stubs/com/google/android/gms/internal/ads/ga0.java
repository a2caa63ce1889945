// Stand-in for Play Core's tagged logger, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

public class ga0 {
    public final String tag;

    public ga0(String tag) {
        this.tag = tag;
    }
}
