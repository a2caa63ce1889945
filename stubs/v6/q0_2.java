// Stand-in for the Google Analytics measurement SDK internal logger, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public class q0_2 {
    public final t0_2 y = new t0_2();
    public final t0_2 B = new t0_2();
    public final t0_2 E = new t0_2();
    public final t0_2 F = new t0_2();
    public final t0_2 G = new t0_2();
}
