/*
 * View binding for the main activity's layout. bind checks that the bottom navigation and the
 * navigation host container both exist under the root, then wraps the root and the navigation
 * view. A missing view raises NullPointerException naming it, and getRoot hands back the
 * ConstraintLayout root.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galsara.naroreader.R;

public final class ActivityMainBinding implements ViewBinding {
    public final BottomNavigationView bottomNavigation;
    public final ConstraintLayout root;
    public ActivityMainBinding(ConstraintLayout root, BottomNavigationView bottomNavigation) {
        super();
        this.bottomNavigation = bottomNavigation;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Both bottom_navigation and nav_host_fragment must be found under rootView, and rootView must
     * be a ConstraintLayout. Only the navigation view is kept.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigation != null) {
            id = R.id.nav_host_fragment;
            final FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment != null) {
                // The cast throws ClassCastException if the root is not a ConstraintLayout, even
                // when both children were found.
                ConstraintLayout layout = (ConstraintLayout) rootView;
                return new ActivityMainBinding(layout, bottomNavigation);
            }
        }
        // id still holds whichever lookup failed, so the message names the first missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        // getResourceName yields the package:id/name form. For example, a missing
        // nav_host_fragment ends the message with :id/nav_host_fragment.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
