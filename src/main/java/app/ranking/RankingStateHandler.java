/*
 * Maps each LoadState of the ranking list onto the fragment's views, making exactly one of the
 * list, the loading animation and the connection-error panel visible. On Success it also gives the
 * novel list to the RecyclerView adapter when that adapter is a NovelListAdapter. Any other state
 * leaves the views unchanged.
 */
package app.ranking;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.galsara.naroreader.ui.novel.list.NovelListAdapter;
import com.galsara.naroreader.ui.ranking.RankingNovelListFragment;

import state.LoadState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class RankingStateHandler extends Lambda implements Function1 {
    public final RankingNovelListFragment fragment;

    @Override
    public final Object invoke(Object value) {
        LoadState novelListState = (LoadState) value;
        RankingNovelListFragment rankingNovelListFragment = this.fragment;
        if (novelListState instanceof LoadState.Loading) {
            // GONE is used so hidden panels take no layout space.
            rankingNovelListFragment.getBinding().recyclerView.setVisibility(View.GONE);
            rankingNovelListFragment.getBinding().animationLoading.rootView.setVisibility(View.VISIBLE);
            rankingNovelListFragment.getBinding().connectionError.getRoot().setVisibility(View.GONE);
        } else if (novelListState instanceof LoadState.Success) {
            RecyclerView.Adapter adapter = rankingNovelListFragment.getBinding().recyclerView.getAdapter();
            NovelListAdapter novelListAdapter = null;
            if (adapter instanceof NovelListAdapter) {
                novelListAdapter = (NovelListAdapter) adapter;
            }
            // With any other adapter, or none, the list data is not updated, but the panels still
            // switch.
            if (novelListAdapter != null) {
                List novelList = (List) ((LoadState.Success) novelListState).data;
                // Bookmarks are reset to an empty list on every Success.
                List bookmarks = CollectionsKt.emptyList();
                Intrinsics.checkNotNullParameter(novelList, "novelList");
                // The fields are assigned before notifyDataSetChanged is called, so that call sees the new list and
                // bookmarks.
                novelListAdapter.novels = novelList;
                novelListAdapter.bookmarks = bookmarks;
                novelListAdapter.notifyDataSetChanged();
            }
            rankingNovelListFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
            rankingNovelListFragment.getBinding().animationLoading.rootView.setVisibility(View.GONE);
            rankingNovelListFragment.getBinding().connectionError.getRoot().setVisibility(View.GONE);
        } else if (novelListState instanceof LoadState.Failure) {
            // Failure shows the connection-error panel whatever the actual cause of the error was.
            rankingNovelListFragment.getBinding().recyclerView.setVisibility(View.GONE);
            rankingNovelListFragment.getBinding().animationLoading.rootView.setVisibility(View.GONE);
            rankingNovelListFragment.getBinding().connectionError.getRoot().setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

    public RankingStateHandler(RankingNovelListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
