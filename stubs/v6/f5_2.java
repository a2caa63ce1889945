// Stand-in for the Google Analytics measurement SDK internal engine, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public class f5_2 {
    public void a0() {
    }

    public void b0() {
    }

    public t1_2 m() {
        return new t1_2();
    }

    public f_2 R() {
        return new f_2();
    }

    public q0_2 j() {
        return new q0_2();
    }

    public m2 H(String packageName) {
        return new m2(null, null, 0);
    }

    public void Q(o5_2 appInfo) {
    }

    public void S(o5_2 appInfo) {
    }

    public void U(o5_2 appInfo) {
    }

    public void r(String packageName, q_2 dmaConsent) {
    }

    public void s(String packageName, m2 consent) {
    }
}
