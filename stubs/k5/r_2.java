// Stand-in for the Mobile Ads SDK internal flag reader (zzba), which the build does not serve or keeps out of reach: only the members its callers use.
package k5;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Reader c = new Reader();

    public static class Reader {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
