// Stand-in for the Play services sign-in R8-merged runnable, which the build does not serve or keeps out of reach: only the members its callers use.
package k5;

public final class q2_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object response;

    public q2_2(Object owner, int kind, Object response) {
        this.owner = owner;
        this.kind = kind;
        this.response = response;
    }

    @Override
    public void run() {
    }
}
