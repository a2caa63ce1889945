/*
 * Reveals a view with a circular animation that grows from its centre over the given duration, and
 * also makes the view visible.
 */
package app.textview;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import hd.j_2;

public final class CircularRevealRunnable implements Runnable {
    public final View view;
    public final long duration;

    @Override
    public final void run() {
        View view = this.view;
        j_2.f(view, "$this_circularRevealed");
        // Detached views are skipped because createCircularReveal cannot start an animation on
        // them. Such a view keeps whatever visibility it had.
        if (view.isAttachedToWindow()) {
            view.setVisibility(View.VISIBLE);

            // The reveal's centre is in the view's own coordinates.
            int cx = view.getWidth() / 2;
            int cy = view.getHeight() / 2;
            // Using the larger side as the end radius always covers the corners. For a 200 by 100
            // view, the centre is (100, 50) and the farthest corner is about 112 away, well inside
            // the radius of 200.
            int radius = Math.max(view.getWidth(), view.getHeight());

            Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, radius);
            anim.setDuration(duration);
            anim.start();
        }
    }

    public CircularRevealRunnable(View view, long duration) {
        this.view = view;
        this.duration = duration;
    }
}
