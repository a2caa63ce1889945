package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutConnectionErrorBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public LayoutConnectionErrorBinding(ConstraintLayout rootView) {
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
    public static LayoutConnectionErrorBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new LayoutConnectionErrorBinding((ConstraintLayout) rootView);
        }
    }

}
