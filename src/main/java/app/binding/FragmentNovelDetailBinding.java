/*
 * View binding for the novel detail page. bind finds the loading overlay, the body list and the
 * connection-error block under the root, and wraps the two sub-layouts in bindings of their own.
 * The overlay goes through plain view binding, while the error block goes through DataBindingUtil.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galsara.naroreader.R;

public final class FragmentNovelDetailBinding implements ViewBinding {
    public final LayoutAnimationLoadingBinding animationLoadingBinding;

    public final RecyclerView bodyRecycler;

    public final LayoutConnectionErrorBinding connectionErrorBinding;

    /**
     * The root is kept as a plain View, so unlike the other bindings here it needs no particular
     * layout type.
     */
    public final View root;

    public FragmentNovelDetailBinding(View root, RecyclerView bodyRecycler,
            LayoutAnimationLoadingBinding animationLoadingBinding,
            LayoutConnectionErrorBinding connectionErrorBinding) {
        this.animationLoadingBinding = animationLoadingBinding;
        this.bodyRecycler = bodyRecycler;
        this.connectionErrorBinding = connectionErrorBinding;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Looks up three required views in order: animation_loading, body_recycler, connection_error.
     * The first missing one breaks out while id still holds its id, so the exception names that
     * view, e.g. a message ending in ":id/body_recycler".
     */
    public static FragmentNovelDetailBinding bind(View rootView) {
        int id;
        // Every failed lookup breaks out of this labelled block to the throw below; only full
        // success returns from inside it.
        missingId: {
            id = R.id.animation_loading;
            View animationLoading = ViewBindings.findChildViewById(rootView, id);
            if (animationLoading == null) {
                break missingId;
            }
            // This wrapping runs before body_recycler is checked, so it also happens when a later
            // lookup fails.
            LayoutAnimationLoadingBinding animationLoadingBinding = LayoutAnimationLoadingBinding.bind(animationLoading);
            id = R.id.body_recycler;
            RecyclerView bodyRecycler = ViewBindings.findChildViewById(rootView, id);
            if (bodyRecycler == null) {
                break missingId;
            }
            id = R.id.connection_error;
            View connectionError = ViewBindings.findChildViewById(rootView, id);
            if (connectionError == null) {
                break missingId;
            }
            // connection_error is bound through data binding as layout_connection_error.
            // animation_loading instead uses its static bind.
            DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
            // DataBindingUtil.bind reuses a binding already attached to the view, or else builds
            // one from the view's layout tag. The cast expects the binding for that layout.
            LayoutConnectionErrorBinding connectionErrorBinding = (LayoutConnectionErrorBinding) DataBindingUtil.bind(
                    connectionError, bindingComponent);
            return new FragmentNovelDetailBinding(rootView, bodyRecycler, animationLoadingBinding, connectionErrorBinding);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
