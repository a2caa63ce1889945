// Stand-in for the Google Analytics measurement SDK internal scheduler, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public class t1_2 {
    public void n() {
    }
}
