// Stand-in for the Google Analytics measurement SDK internal initialisation config, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public class r2_2 {
    public long f;
    public com.google.android.gms.internal.measurement.r1_2 g;
}
