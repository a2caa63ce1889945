// Stand-in for the Google Analytics measurement SDK internal consent status, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public enum o2_2 {
    UNINITIALIZED
}
