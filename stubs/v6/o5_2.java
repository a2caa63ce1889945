// Stand-in for the Google Analytics measurement SDK internal AppMetadata, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public class o5_2 {
    public String t;
    public String O;
    public int T;
    public String U;
}
