// Stand-in for the Google Analytics measurement SDK internal TCF runnable, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public class d3_2 {
    public d3_2(t2_2 events, w1_2 owner, int kind) {
    }
}
