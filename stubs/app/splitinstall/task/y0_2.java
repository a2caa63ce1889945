// Stand-in for Play Core's R8-merged runnable that, for kind 2, loads the new splits and then counts the latch down, which the build does not serve or keeps out of reach: only the members its callers use.
package app.splitinstall.task;

import java.util.concurrent.CountDownLatch;

public final class y0_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public final CountDownLatch latch;

    public y0_2(Object owner, int kind, CountDownLatch latch) {
        this.owner = owner;
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
