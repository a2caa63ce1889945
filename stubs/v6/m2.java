// Stand-in for the Google Analytics measurement SDK internal consent settings, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

import android.os.Bundle;
import java.util.EnumMap;

public class m2 {
    public int b;

    public m2(EnumMap<a_2, o2_2> values, int source) {
        this.b = source;
    }

    public m2(Boolean adStorage, Boolean analyticsStorage, int source) {
        this.b = source;
    }

    public static m2 c(int source, Bundle bundle) {
        return new m2(null, null, source);
    }

    public static m2 d(String consent, int source) {
        return new m2(null, null, source);
    }

    public static boolean i(int source, int storedSource) {
        return false;
    }

    public boolean j(a_2 type) {
        return false;
    }

    public boolean n(m2 previous) {
        return false;
    }

    public boolean u() {
        return false;
    }

    public enum a_2 {
        AD_STORAGE,
        ANALYTICS_STORAGE,
        AD_USER_DATA
    }
}
