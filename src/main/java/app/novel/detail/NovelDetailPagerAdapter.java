package app.novel.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment;

import novel.detail.web.NovelDetailWebFragment;

/**
 * Pager adapter for the novel detail screen: one NovelDetailWebFragment per page, each given the
 * novel and a 1-based page string.
 */
public final class NovelDetailPagerAdapter extends FragmentStateAdapter {

    public final Novel novel;

    public final String page;

    public NovelDetailPagerAdapter(NovelDetailPagerFragment fragment, Novel novel, String str) {
        super(fragment);
        this.novel = novel;
        this.page = str;
    }

    @Override
    public final int getItemCount() {
        Integer generalAllNo = this.novel.getGeneralAllNo();
        if (generalAllNo != null) {
            return generalAllNo.intValue();
        }
        return 1;
    }

    @Override
    public final Fragment createFragment(int position) {
        Integer valueOf;
        // A null page is passed on as a null page argument; otherwise position is shifted to
        // 1-based, e.g. position 0 becomes "1".
        if (this.page != null) {
            valueOf = position + 1;
        } else {
            valueOf = null;
        }
        String string = valueOf != null ? valueOf.toString() : null;
        Novel novel = this.novel;
        Fragment fragment = new NovelDetailWebFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_key_novel", novel);
        bundle.putString("arg_key_page", string);
        fragment.setArguments(bundle);
        return fragment;
    }
}
