/*
 * Popup dismiss listener that stops any animation on the balloon's v.u view and then calls the
 * balloon's f().
 */
package balloon;

import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import com.skydoves.balloon.Balloon;

public final class BalloonDismissListener implements PopupWindow.OnDismissListener {

    public final Balloon balloon;

    public BalloonDismissListener(Balloon balloon) {
        this.balloon = balloon;
    }

    @Override
    public final void onDismiss() {
        Balloon balloon = this.balloon;
        View popupView = balloon.v.u;
        Animation animation = popupView.getAnimation();
        // getAnimation returns null when no animation is set, so cancel and reset run only when
        // one exists; clearAnimation runs in both cases.
        if (animation != null) {
            animation.cancel();
            animation.reset();
        }
        popupView.clearAnimation();
        balloon.f();
    }
}
