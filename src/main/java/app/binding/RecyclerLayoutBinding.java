package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ViewBindingContract;

/**
 * Only the root is kept. The RecyclerView argument is accepted but not stored.
 */
public final class RecyclerLayoutBinding implements ViewBindingContract {
    public final ConstraintLayout rootView;
    public RecyclerLayoutBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        super();
        this.rootView = rootView;
    }
}
