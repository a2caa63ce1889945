// Stand-in for the Mobile Ads SDK internal copy of Guava's MoreObjects.ToStringHelper, which the build does not serve or keeps out of reach: only the members its callers use.
package com.google.android.gms.internal.ads;

public class ad0 {
    public final String className;
    public Object w = new f0_2();

    public ad0(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (f0_2 entry = ((f0_2) w).v; entry != null; entry = entry.v) {
            builder.append(separator).append(entry.u);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
