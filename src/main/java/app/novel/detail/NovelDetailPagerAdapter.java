/*
 * ViewPager2 fragment adapter whose page count comes from the novel's total episode number. Each
 * page is built from the constructor's novel and page string, and from the display format
 * currently held by the pager fragment's view model.
 */
package app.novel.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galsara.naroreader.data.local.DisplayFormatType;
import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.novel.detail.NovelDetailFragment;
import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment;

import novel.detail.web.NovelDetailWebFragment;

/**
 * Pager adapter for the novel detail screen: one NovelDetailWebFragment per page, each given the
 * novel and a 1-based page string; in vertical writing a NovelDetailFragment with the episode's text.
 */
public final class NovelDetailPagerAdapter extends FragmentStateAdapter {

    public final Novel novel;

    public final String page;

    public final NovelDetailPagerFragment pagerFragment;

    public NovelDetailPagerAdapter(NovelDetailPagerFragment fragment, Novel novel, String page) {
        super(fragment);
        this.novel = novel;
        this.page = page;
        this.pagerFragment = fragment;
    }

    @Override
    public final int getItemCount() {
        // A null generalAllNo falls back to a single page. The novel must be non-null, since it is
        // dereferenced here.
        Integer generalAllNo = this.novel.getGeneralAllNo();
        if (generalAllNo != null) {
            return generalAllNo.intValue();
        }
        return 1;
    }

    @Override
    public final Fragment createFragment(int position) {
        Integer pageNumber;
        if (this.page != null) {
            // Page numbers are produced only when the adapter was given a page: position 0 becomes
            // "1" and position 4 becomes "5". With a null page, every page gets a null page
            // argument.
            pageNumber = position + 1;
        } else {
            pageNumber = null;
        }
        String pageArgument = pageNumber != null ? pageNumber.toString() : null;
        Novel novel = this.novel;
        Fragment fragment = new NovelDetailWebFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_key_novel", novel);
        bundle.putString("arg_key_page", pageArgument);
        fragment.setArguments(bundle);
        // Vertical writing shows the episode's own text in columns instead of the site's page.
        if (pagerFragment.getViewModel().mutableDisplayFormat.getValue() == DisplayFormatType.VERTICAL) {
            fragment = new NovelDetailFragment();
            bundle.putString("arg_key_ncode", novel.getNcode());
            bundle.putBoolean("arg_key_is_bookmark", novel.isBookmark().get());
            bundle.putInt("arg_key_max_page", getItemCount());
            fragment.setArguments(bundle);
        }
        return fragment;
    }
}
