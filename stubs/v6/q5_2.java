// Stand-in for the Google Analytics measurement SDK internal upload state, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public class q5_2 {
    public w1_2 a;

    public boolean b() {
        return false;
    }

    public boolean c() {
        return false;
    }
}
