// Stand-in for the Google Analytics measurement SDK internal usage component, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public class r_2 {
    public r_2(w1_2 owner) {
    }

    public void p() {
    }
}
