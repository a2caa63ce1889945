/*
 * Click listener that calls f() on its Balloon only when the flag u.A is set; otherwise the click
 * does nothing.
 */
package balloon;

import android.view.View;

import com.skydoves.balloon.Balloon;

public final class BalloonClickListener implements View.OnClickListener {

    public final Balloon balloon;

    public BalloonClickListener(Balloon balloon) {
        this.balloon = balloon;
    }

    @Override
    public final void onClick(View view) {
        Balloon balloon = this.balloon;
        if (balloon.u.A) {
            balloon.f();
        }
    }
}
