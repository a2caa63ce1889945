// Stand-in for the Google Analytics measurement SDK internal config, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public class f_2 {
    public String v;

    public o2_2 v(String key) {
        return o2_2.UNINITIALIZED;
    }

    public Boolean x(String key) {
        return null;
    }

    public boolean y(String appId, i0_2<Boolean> flag) {
        return false;
    }

    public boolean C() {
        return false;
    }

    public boolean D() {
        return false;
    }
}
