// Stand-in for the measurement SDK internal R8-merged runnable, which the build does not serve or keeps out of reach: only the members its callers use.
package k5;

public final class f3_2 implements Runnable {
    public final int kind;
    public final Object owner;

    public f3_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
