// Stand-in for the Mobile Ads SDK internal R8-merged runnable, which the build does not serve or keeps out of reach: only the members its callers use.
package app.tasks;

public final class k_2 implements Runnable {
    public final int kind;
    public final Object request;

    public k_2(int kind, Object request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
    }
}
