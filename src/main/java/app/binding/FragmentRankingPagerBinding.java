/*
 * Collects the ranking screen's pager, tab strip and toolbar from an inflated root. bind() looks
 * each one up in a fixed order, stops at the first missing view and throws a NullPointerException
 * that names it. An instance is built only when all four lookups succeed, including
 * toolbar_layout. The fields are public and final, so callers wire the pager and tabs directly
 * through them, and getRoot() returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.galsara.naroreader.R;

/**
 * View holder for the ranking screen: pager, tabs and toolbar, all required.
 */
public final class FragmentRankingPagerBinding implements ViewBinding {

    public final ViewPager2 pager;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final ConstraintLayout root;

    /**
     * Stores the views unchecked; use bind() to get the null checks.
     */
    public FragmentRankingPagerBinding(final ConstraintLayout root, final ViewPager2 pager, final TabLayout tabLayout, final Toolbar toolbar) {
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Checks run in the order ranking_pager, ranking_tab, toolbar, toolbar_layout. For example, if
     * the tab strip is missing, missingId is ranking_tab, and the pager found earlier is dropped
     * with the exception.
     */
    public static FragmentRankingPagerBinding bind(final View rootView) {
        // missingId is moved ahead of each lookup, so a null result reports the id just looked up.
        int missingId = R.id.ranking_pager;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, R.id.ranking_pager);
        if (pager != null) {
            missingId = R.id.ranking_tab;
            final TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.ranking_tab);
            if (tabLayout != null) {
                missingId = R.id.toolbar;
                final Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                    missingId = R.id.toolbar_layout;
                    // toolbar_layout must be present even though no field keeps it.
                    final CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
                    if (coordinatorLayout != null) {
                        // The root must be a ConstraintLayout, otherwise this cast throws.
                        final ConstraintLayout root = (ConstraintLayout) rootView;
                        return new FragmentRankingPagerBinding(root, pager, tabLayout, toolbar);
                    }
                }
            }
        }
        // Reached only on a failed lookup, since every success path returns above.
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
