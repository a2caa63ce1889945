/*
 * Declares the bookmark screen's data binding, whose view fields the constructor receives from an
 * implementation. FragmentBookmarkBindingImpl fills those fields from mapped layout slots and
 * handles sort-spinner selection using viewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bookmark.BookmarkViewModel;
import com.galsara.naroreader.R;

/**
 * Base binding for the bookmark screen. The view fields are final and set once by the constructor;
 * only viewModel is replaced later, through setViewModel.
 */
public abstract class FragmentBookmarkBinding extends ViewDataBinding {

    /**
     * The implementation reads this when the sort spinner changes, so the model present at
     * selection time is the one refreshed.
     */
    public BookmarkViewModel viewModel;

    public final LayoutAnimationLoadingBinding animationLoadingBinding;

    public final LayoutConnectionErrorBinding connectionErrorBinding;

    public final TextView emptyView;

    public final RecyclerView recyclerView;

    public final AppCompatSpinner spinner;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final Toolbar toolbar;

    public FragmentBookmarkBinding(Object _bindingComponent, View _root,
        LayoutAnimationLoadingBinding animationLoadingBinding,
        LayoutConnectionErrorBinding connectionErrorBinding, TextView emptyView,
        RecyclerView recyclerView, AppCompatSpinner spinner,
        SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        // There is one observed local field; the implementation routes local field 0 to the
        // connection-error binding.
        super(_bindingComponent, _root, 1);
        this.animationLoadingBinding = animationLoadingBinding;
        this.connectionErrorBinding = connectionErrorBinding;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Binds a root that is already inflated. The cast throws ClassCastException if the returned
     * binding is not a FragmentBookmarkBinding, so root must come from fragment_bookmark.
     */
    public static FragmentBookmarkBinding bindView(View root) {
        return (FragmentBookmarkBinding) ViewDataBinding.bind(null, root, R.layout.fragment_bookmark);
    }

    /**
     * The implementation also sets dirty bit 0x2 and requests a rebind, and setVariable with id 15
     * arrives here as well.
     */
    public abstract void setViewModel(BookmarkViewModel model);
}
