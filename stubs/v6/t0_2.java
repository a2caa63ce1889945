// Stand-in for the Google Analytics measurement SDK internal log level, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public class t0_2 {
    public void a(Object first, Object second, String message) {
    }

    public void b(Object value, String message) {
    }

    public void c(String message) {
    }
}
