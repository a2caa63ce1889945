// Stand-in for the Google Analytics measurement SDK internal long preference, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public class e1 {
    public long value;

    public long a() {
        return value;
    }

    public void b(long value) {
        this.value = value;
    }
}
