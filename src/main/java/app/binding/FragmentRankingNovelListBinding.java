/*
 * Turns an inflated layout root into an object holding its required child views. bind() looks up
 * the loading view, the included connection-error layout and the RecyclerView in that order, wraps
 * the two included layouts in their own binding classes, and only then builds the instance. If any
 * lookup returns null, the chain stops and a NullPointerException names the missing id. getRoot()
 * returns the ConstraintLayout root so the caller can use it as the screen's view.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galsara.naroreader.R;

/**
 * View holder for a layout whose loading view, included connection-error layout and RecyclerView
 * are all required.
 */
public final class FragmentRankingNovelListBinding implements ViewBinding {

    public final LayoutAnimationLoadingBinding animationLoading;

    public final LayoutConnectionErrorBinding connectionError;

    public final RecyclerView recyclerView;

    public final ConstraintLayout root;

    /**
     * Stores the views as given with no checks; bind() is the path that rejects a missing view
     * before this runs.
     */
    public FragmentRankingNovelListBinding(final ConstraintLayout root, final RecyclerView recyclerView, final LayoutAnimationLoadingBinding animationLoading, final LayoutConnectionErrorBinding connectionError) {
        this.animationLoading = animationLoading;
        this.connectionError = connectionError;
        this.recyclerView = recyclerView;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * rootView must be the inflated layout's root, since every lookup searches its descendants;
     * nothing is inflated here.
     */
    public static FragmentRankingNovelListBinding bind(final View rootView) {
        // missingId names the view whose lookup failed, so the exception points at it; lookups run
        // in field order.
        int missingId = R.id.animation_loading;

        final View animationLoadingView = ViewBindings.findChildViewById(rootView, R.id.animation_loading);

        if (animationLoadingView != null) {
            // Wrapped in its own binding class, so callers reach the loading layout's children
            // through animationLoading.
            final LayoutAnimationLoadingBinding animationLoading = LayoutAnimationLoadingBinding.bind(animationLoadingView);

            final View connectionErrorView = ViewBindings.findChildViewById(rootView, R.id.connection_error);

            if (connectionErrorView != null) {

                final DataBindingComponent component = DataBindingUtil.getDefaultComponent();

                // The included layout is bound through the data binding mapper as its own binding
                // class, not by a plain id lookup.
                final LayoutConnectionErrorBinding connectionError = (LayoutConnectionErrorBinding) DataBindingUtil.bind(connectionErrorView, component);

                final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);

                if (recyclerView != null) {
                    // The root must be a ConstraintLayout, otherwise this cast throws.
                    final ConstraintLayout root = (ConstraintLayout) rootView;
                    return new FragmentRankingNovelListBinding(root, recyclerView, animationLoading, connectionError);
                }
                // The two included layouts were found, so only the list is missing.
                missingId = R.id.recycler_view;
            } else {
                missingId = R.id.connection_error;
            }
        }

        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable id.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        // Reached only after a failed lookup, since the single success path returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
