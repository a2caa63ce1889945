/*
 * Runnable that calls f() on the given Balloon each time it runs.
 */
package balloon;

import com.skydoves.balloon.Balloon;

public final class BalloonDismissTask implements Runnable {

    public final Balloon balloon;

    public BalloonDismissTask(Balloon balloon) {
        this.balloon = balloon;
    }

    @Override
    public final void run() {
        this.balloon.f();
    }
}
