// Stand-in for the Google Analytics measurement SDK internal service binder, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public class y1_2 {
    public f5_2 t = new f5_2();
}
