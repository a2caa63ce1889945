// Stand-in for the Google Analytics measurement SDK internal app id component, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public class l0_2 {
    public Object t;
    public boolean u;
    public String F;

    public l0_2(w1_2 owner, long configValue) {
        this.t = owner;
    }

    public void v() {
    }

    public void A() {
    }

    public void u() {
    }

    public String x() {
        return null;
    }

    public String y() {
        return null;
    }
}
