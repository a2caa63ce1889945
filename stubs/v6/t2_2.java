// Stand-in for the Google Analytics measurement SDK internal frontend, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

public class t2_2 {
    public Object t;
    public q5_2 I = new q5_2();
    public y2_2 L;
    public d3_2 M;

    public void A(String appInstanceId) {
    }

    public void F(String origin, String name, Object value, boolean flag) {
    }

    public void G(q_2 dmaConsent, boolean flag) {
    }

    public void H(m2 consent) {
    }

    public void I(m2 consent, long time, boolean flag) {
    }

    public void O() {
    }

    public void R() {
    }

    public void n() {
    }

    public d1_2 i() {
        return new d1_2();
    }

    public q0_2 j() {
        return new q0_2();
    }
}
