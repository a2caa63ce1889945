package app.ranking;

import androidx.recyclerview.widget.RecyclerView;

import com.galsara.naroreader.ui.novel.list.NovelListAdapter;
import com.galsara.naroreader.ui.ranking.RankingNovelListFragment;

import state.RankingState;
import vc.o_2;

import java.util.List;

/**
 * Each known state leaves exactly one of list, loading and error visible. Any other state changes
 * nothing.
 */
public final class RankingStateHandler extends hd.k_2 implements gd.l_2 {
    public final RankingNovelListFragment fragment;

    @Override
    public final Object g(Object obj) {
        RankingState novelListState = (RankingState) obj;
        RankingNovelListFragment rankingNovelListFragment = this.fragment;
        if (novelListState instanceof RankingState.Loading) {
            RankingNovelListFragment.Companion companion = RankingNovelListFragment.Companion;
            // 8 is View.GONE and 0 is View.VISIBLE. GONE is used so hidden panels take no layout
            // space.
            rankingNovelListFragment.getBinding().recyclerView.setVisibility(8);
            rankingNovelListFragment.getBinding().loadingLayout.loadingContainer.setVisibility(0);
            rankingNovelListFragment.getBinding().errorLayout.errorContainer.setVisibility(8);
        } else if (novelListState instanceof RankingState.Success) {
            RankingNovelListFragment.Companion companion2 = RankingNovelListFragment.Companion;
            RecyclerView.Adapter adapter = rankingNovelListFragment.getBinding().recyclerView.getAdapter();
            NovelListAdapter novelListAdapter = null;
            if (adapter instanceof NovelListAdapter) {
                novelListAdapter = (NovelListAdapter) adapter;
            }
            // Without a NovelListAdapter attached, the data is dropped but the list is still made
            // visible.
            if (novelListAdapter != null) {
                List novelList = (List) ((RankingState.Success) novelListState).data;
                o_2 bookmarks = o_2.t;
                hd.j_2.f(novelList, "novelList");
                // The fields are assigned before f is called, so that call sees the new list and
                // bookmarks.
                novelListAdapter.novels = novelList;
                novelListAdapter.bookmarks = bookmarks;
                novelListAdapter.f();
            }
            rankingNovelListFragment.getBinding().recyclerView.setVisibility(0);
            rankingNovelListFragment.getBinding().loadingLayout.loadingContainer.setVisibility(8);
            rankingNovelListFragment.getBinding().errorLayout.errorContainer.setVisibility(8);
        } else if (novelListState instanceof RankingState.Failure) {
            RankingNovelListFragment.Companion companion3 = RankingNovelListFragment.Companion;
            rankingNovelListFragment.getBinding().recyclerView.setVisibility(8);
            rankingNovelListFragment.getBinding().loadingLayout.loadingContainer.setVisibility(8);
            rankingNovelListFragment.getBinding().errorLayout.errorContainer.setVisibility(0);
        }
        return uc.j_2.a;
    }

    public RankingStateHandler(RankingNovelListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
