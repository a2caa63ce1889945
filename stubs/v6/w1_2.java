// Stand-in for the Google Analytics measurement SDK internal scion (the measurement instance), which the build does not serve or keeps out of reach: only the members its callers use.
package v6;

import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;

public class w1_2 {
    public Context t;
    public String u;
    public f_2 z = new f_2();
    public d1_2 A = new d1_2();
    public q0_2 B = new q0_2();
    public t1_2 C = new t1_2();
    public o4_2 D = new o4_2();
    public n5_2 E = new n5_2();
    public t2_2 I = new t2_2();
    public o0_2 M;
    public x3_2 N;
    public r_2 O;
    public l0_2 P;
    public boolean Q;
    public int X;
    public final AtomicInteger Z = new AtomicInteger();
    public long a0;

    public static void d(Object component) {
    }

    public static void e(Object component) {
    }

    public static void f(Object component) {
    }

    public boolean g() {
        return false;
    }

    public boolean i() {
        return false;
    }

    public l0_2 o() {
        return P;
    }

    public x3_2 q() {
        return N;
    }

    public void r() {
    }
}
