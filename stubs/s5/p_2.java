// Stand-in for the Mobile Ads SDK internal R8-merged runnable, which the build does not serve or keeps out of reach: only the members its callers use.
package s5;

public final class p_2 implements Runnable {
    public final Object loader;
    public final int kind;
    public final Object callback;

    public p_2(Object loader, int kind, Object callback) {
        this.loader = loader;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
