package app.novel.detail;

import androidx.viewpager2.widget.ViewPager2;

import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment;

/**
 * Keeps the view model's 1-based page in step with the selected pager position.
 */
public final class PageSelectedListener extends ViewPager2.OnPageChangeCallback {
    public final NovelDetailPagerFragment fragment;
    
    public PageSelectedListener(NovelDetailPagerFragment novelDetailPagerFragment) {
        super();
        fragment = novelDetailPagerFragment;
    }
    
    @Override
    public void onPageSelected (int position) {
        // A null page stays null. Otherwise position 2 is stored as "3".
        if (fragment.getViewModel().page != null) {
            fragment.getViewModel().page = String.valueOf(position + 1);
        }
    }
}
