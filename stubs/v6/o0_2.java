// Stand-in for the Google Analytics measurement SDK internal local store, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public class o0_2 {
    public o0_2(w1_2 owner) {
    }

    public void v() {
    }

    public void z() {
    }
}
