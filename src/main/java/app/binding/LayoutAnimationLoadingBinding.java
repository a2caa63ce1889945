/*
 * Wraps a ConstraintLayout root as the view binding for the loading layout. bind casts a view to
 * that type, and getRoot returns it; no other views are held.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutAnimationLoadingBinding implements ViewBinding {

    /**
     * The only view held, and getRoot returns this same instance.
     */
    public final ConstraintLayout rootView;

    public LayoutAnimationLoadingBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Null is rejected with a NullPointerException naming rootView, and a root that is not a
     * ConstraintLayout fails the cast. Callers null-check first.
     */
    public static LayoutAnimationLoadingBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new LayoutAnimationLoadingBinding((ConstraintLayout) rootView);
        }
    }

}
