/*
 * View binding for the novel detail web page. bind finds the loading overlay and the web view
 * under the root, wraps the overlay in a binding of its own, and requires the root to be a
 * ConstraintLayout. A missing view throws NullPointerException naming the first one not found.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galsara.naroreader.R;

/**
 * Holder for a layout with a nested loading view and a web view.
 */
public final class FragmentNovelDetailWebBinding implements ViewBinding {

    /**
     * This is a nested view binding for the loading overlay, built by
     * LayoutAnimationLoadingBinding.bind.
     */
    public final LayoutAnimationLoadingBinding loadingView;
    public final WebView webView;
    public final ConstraintLayout root;

    public FragmentNovelDetailWebBinding(ConstraintLayout root, LayoutAnimationLoadingBinding loadingView, WebView webView) {
        this.loadingView = loadingView;
        this.webView = webView;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentNovelDetailWebBinding bind(View view) {
        // Holds the id to report if lookup fails. It starts at the loading view and moves to
        // web_view once the loading view is found.
        int missingId = R.id.animation_loading;
        // The lookup uses the id directly; missingId only records what to report if something is
        // not found.
        View loadingRoot = ViewBindings.findChildViewById(view, R.id.animation_loading);
        if(loadingRoot != null) {
            // The overlay is wrapped before web_view is looked up, so this wrapping runs even when
            // that lookup fails.
            LayoutAnimationLoadingBinding loadingView = LayoutAnimationLoadingBinding.bind(loadingRoot);
            WebView webView = ViewBindings.findChildViewById(view, R.id.web_view);
            if(webView != null) {
                // The root view is required to be a ConstraintLayout.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                return new FragmentNovelDetailWebBinding(rootLayout, loadingView, webView);
            }

            missingId = R.id.web_view;
        }

        String resourceName = view.getResources().getResourceName(missingId);
        // Fails at once and names the missing view's resource, for example web_view when only that
        // is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
