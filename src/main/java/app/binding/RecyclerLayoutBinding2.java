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
public final class RecyclerLayoutBinding2 implements ViewBinding {

    public final LayoutConnectionErrorBinding animationLoading;

    public final LayoutRetryButtonBinding connectionError;

    public final RecyclerView recyclerView;

    public final ConstraintLayout root;

    public RecyclerLayoutBinding2(final ConstraintLayout root, final RecyclerView recyclerView, final LayoutConnectionErrorBinding animationLoading, final LayoutRetryButtonBinding connectionError) {
        this.animationLoading = animationLoading;
        this.connectionError = connectionError;
        this.recyclerView = recyclerView;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RecyclerLayoutBinding2 bind(final View rootView) {
        // missingId names the view whose lookup failed, so the exception points at it; lookups run
        // in field order.
        int missingId = R.id.animation_loading;

        final View animationLoadingView = ViewBindings.findChildViewById(rootView, R.id.animation_loading);

        if (animationLoadingView != null) {
            final LayoutConnectionErrorBinding animationLoading = LayoutConnectionErrorBinding.bind(animationLoadingView);

            final View connectionErrorView = ViewBindings.findChildViewById(rootView, R.id.connection_error);

            if (connectionErrorView != null) {
                final int stateNone = LayoutRetryButtonBinding.STATE_NONE;

                final DataBindingComponent component = DataBindingUtil.getDefaultComponent();

                // The included layout is bound through the data binding mapper as its own binding
                // class, not by a plain id lookup.
                final LayoutRetryButtonBinding connectionError = (LayoutRetryButtonBinding) DataBindingUtil.bind(connectionErrorView, component);

                final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);

                if (recyclerView != null) {
                    // The root must be a ConstraintLayout, otherwise this cast throws.
                    final ConstraintLayout root = (ConstraintLayout) rootView;
                    return new RecyclerLayoutBinding2(root, recyclerView, animationLoading, connectionError);
                }
                missingId = R.id.recycler_view;
            } else {
                missingId = R.id.connection_error;
            }
        }

        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
