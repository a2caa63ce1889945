// Stand-in for the Google Analytics measurement SDK internal service client, which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

import java.util.concurrent.atomic.AtomicReference;

public class x3_2 {
    public x3_2(w1_2 owner) {
    }

    public void v() {
    }

    public void C() {
    }

    public void D() {
    }

    public void n() {
    }

    public void u() {
    }

    public void y(AtomicReference<?> reference) {
    }

    public o5_2 K(boolean flag) {
        return new o5_2();
    }

    public void x(Runnable task) {
    }
}
