// Stand-in for the Google Analytics measurement SDK internal string preference, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public class i1_2 {
    public String value;

    public String a() {
        return value;
    }

    public void b(String value) {
        this.value = value;
    }
}
