// Stand-in for the Google Analytics measurement SDK internal flags, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public final class a0_2 {
    public static final i0_2<Boolean> D0 = new i0_2<>();
    public static final i0_2<Boolean> N0 = new i0_2<>();
    public static final i0_2<Boolean> T0 = new i0_2<>();
    public static final i0_2<Boolean> W0 = new i0_2<>();
    public static final i0_2<Boolean> a1 = new i0_2<>();
    public static final i0_2<Boolean> c1 = new i0_2<>();
}
