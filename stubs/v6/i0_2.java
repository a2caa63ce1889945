// Stand-in for the Google Analytics measurement SDK internal flag, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public class i0_2<T> {
}
