// Stand-in for the Google Analytics measurement SDK internal DMA consent settings, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

import android.os.Bundle;
import java.util.EnumMap;

public class q_2 {
    public static final q_2 f = new q_2((Boolean) null, 0, null, null);
    public int a;

    public q_2(EnumMap<m2.a_2, o2_2> values, int source, Boolean isDmaRegion, String cpsDisplayStr) {
        this.a = source;
    }

    public q_2(Boolean adUserData, int source, Boolean isDmaRegion, String cpsDisplayStr) {
        this.a = source;
    }

    public static Boolean a(Bundle bundle) {
        return null;
    }

    public static q_2 b(int source, Bundle bundle) {
        return new q_2((Boolean) null, source, null, null);
    }

    public static q_2 c(String value) {
        return f;
    }

    public boolean e() {
        return false;
    }
}
