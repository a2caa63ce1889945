// Stand-in for the Google Analytics measurement SDK internal preferences, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

import android.content.SharedPreferences;
import android.os.Bundle;

public class d1_2 {
    public Object t;
    public boolean u;
    public SharedPreferences v;
    public final e1 z = new e1();
    public final i1_2 A = new i1_2();
    public final i1_2 G = new i1_2();
    public final BooleanPref I = new BooleanPref();
    public final i1_2 P = new i1_2();
    public final i1_2 Q = new i1_2();
    public final BundlePref S = new BundlePref();

    public void v() {
    }

    public void n() {
    }

    public q_2 A() {
        return q_2.f;
    }

    public m2 B() {
        return new m2(null, null, 0);
    }

    public Boolean C() {
        return null;
    }

    public void s(Boolean enabled) {
    }

    public boolean t(int source) {
        return false;
    }

    public void w(boolean deferred) {
    }

    public SharedPreferences x() {
        return v;
    }

    public SharedPreferences y() {
        return v;
    }

    public static class BooleanPref {
        public void a(boolean value) {
        }
    }

    public static class BundlePref {
        public Bundle a() {
            return null;
        }
    }
}
