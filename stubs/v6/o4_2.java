// Stand-in for the Google Analytics measurement SDK internal session tracker, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public class o4_2 {
    public final Timer x = new Timer();

    public static class Timer {
        public void a() {
        }
    }
}
