/*
 * Callback run with a display format; it installs the matching toolbar as the activity's action
 * bar and attaches a fresh page adapter to the matching pager. HORIZONTAL picks the horizontal
 * toolbar and pager, and any other value, including null, picks the vertical ones. The pager is
 * then moved to the view model's current page without animation.
 */
package app.novel.detail;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.galsara.naroreader.data.local.DisplayFormatType;
import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment;

import app.binding.FragmentNovelDetailPagerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToolbarSetupHandler extends Lambda implements Function1 {
    public final NovelDetailPagerFragment fragment;
    
    public ToolbarSetupHandler(NovelDetailPagerFragment novelDetailPagerFragment) {
        super(1);
        fragment = novelDetailPagerFragment;
    }

    @Override
    public Object invoke(Object value) {
        return invoke((DisplayFormatType) value);
    }

    public Unit invoke(DisplayFormatType displayFormat) {
        FragmentActivity activity = fragment.getActivity();
        DisplayFormatType horizontal = DisplayFormatType.HORIZONTAL;
        FragmentNovelDetailPagerBinding binding = fragment.getBinding();
        Toolbar toolbar = displayFormat == horizontal ? binding.toolbar : binding.verticalToolbar;

        AppCompatActivity appCompatActivity = null;
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        }
        // Activities that are not an AppCompatActivity skip the toolbar setup entirely, but the
        // pager is still set up.
        if (appCompatActivity != null) {
            appCompatActivity.getDelegate().setSupportActionBar(toolbar);
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            ActionBar homeActionBar = appCompatActivity.getSupportActionBar();
            if (homeActionBar != null) {
                homeActionBar.setDisplayShowHomeEnabled(true);
            }
        }
        // A new adapter is made on every call from the view model's novel and page; getNovel
        // throws if the novel was never set.
        NovelDetailPagerAdapter adapter = new NovelDetailPagerAdapter(fragment, fragment.getViewModel().getNovel(), fragment.getViewModel().page);
        int position;
        ViewPager2 pager;
        if (displayFormat == horizontal) {
            pager = fragment.getBinding().novelDetailPager;
            pager.setAdapter(adapter);
            String page = fragment.getViewModel().page;
            if (page == null) {
                position = 0;
            } else {
                // The page string is 1-based: "3" gives position 2, a null page gives 0, and
                // non-numeric text throws NumberFormatException.
                position = Integer.parseInt(page) - 1;
            }
        } else {
            pager = fragment.getBinding().verticalPager;
            pager.setAdapter(adapter);
            String page = fragment.getViewModel().page;
            if (page == null) {
                position = 0;
            } else {
                position = Integer.parseInt(page) - 1;
            }
        }
        // Passing false jumps straight to the page without smooth scrolling. The offscreen limit
        // of 1 keeps one page on each side of the current one created.
        pager.setCurrentItem(position, false);
        pager.setOffscreenPageLimit(1);
        return Unit.INSTANCE;
    }
}
