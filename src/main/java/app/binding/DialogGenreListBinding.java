/*
 * View binding for the genre list dialog; getRoot returns the ConstraintLayout it was built with.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Only the root is kept. The RecyclerView argument is accepted but not stored.
 */
public final class DialogGenreListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * There is no static bind here, so the caller must find the views and pass them in.
     */
    public DialogGenreListBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        super();
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
