/*
 * Declares the data binding for the novel detail pager. It holds a horizontal set of views
 * (coordinator, pager, toolbar), a vertical set (pager, toolbar) and an ad container.
 * FragmentNovelDetailPagerBindingImpl shows one set or the other according to viewModel's display
 * format.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galsara.naroreader.R;

import app.novel.detail.NovelDetailViewModel;

/**
 * Base binding for fragment_novel_detail_pager. The views are passed in by the implementation,
 * which holds all binding logic.
 */
public abstract class FragmentNovelDetailPagerBinding extends ViewDataBinding {

    /**
     * The field is not final and the constructor does not set it. setViewModel assigns it, and the
     * implementation reads its mutableDisplayFormat when the format bits are dirty.
     */
    public NovelDetailViewModel viewModel;
    public final FrameLayout adContainerView;
    public final CoordinatorLayout coordinatorLayout;
    public final ViewPager2 novelDetailPager;
    /**
     * This pager is shown, together with verticalToolbar, only when the format is VERTICAL;
     * coordinatorLayout is shown only when it is HORIZONTAL.
     */
    public final ViewPager2 verticalPager;
    public final Toolbar toolbar;
    public final Toolbar verticalToolbar;

    public FragmentNovelDetailPagerBinding(Object component, View root, FrameLayout adContainerView, CoordinatorLayout coordinatorLayout, ViewPager2 novelDetailPager, ViewPager2 verticalPager, Toolbar toolbar, Toolbar verticalToolbar) {
        // The 1 is the count of observed local fields. The implementation registers the display
        // format as field 0.
        super(component, root, 1);
        this.adContainerView = adContainerView;
        this.coordinatorLayout = coordinatorLayout;
        this.novelDetailPager = novelDetailPager;
        this.verticalPager = verticalPager;
        this.toolbar = toolbar;
        this.verticalToolbar = verticalToolbar;
    }

    /**
     * Builds the binding through the global mapper with no binding component. The view must be the
     * root of fragment_novel_detail_pager.
     */
    public static FragmentNovelDetailPagerBinding bind(View view) {
        // The cast throws ClassCastException if the mapper returns a binding of another class.
        return (FragmentNovelDetailPagerBinding) ViewDataBinding.bind(null, view, R.layout.fragment_novel_detail_pager);
    }

    public abstract void setViewModel(NovelDetailViewModel viewModel);
}
