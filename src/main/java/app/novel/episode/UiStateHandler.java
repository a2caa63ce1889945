package app.novel.episode;

import android.view.View;
import android.widget.Toast;

import com.galsara.naroreader.ui.novel.episode.NovelTableFragment;
import com.galsara.naroreader.ui.novel.episode.NovelTableAdapter;

import app.binding.NovelEpisodeScreenBinding;
import state.RankingState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows exactly one of list, loading or error layout to match the RankingState.
 */
public final class UiStateHandler extends Lambda implements Function1 {
    public final NovelTableFragment fragment;

    public UiStateHandler(NovelTableFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        RankingState state = (RankingState) value;
        boolean isLoading = state instanceof RankingState.Loading;
        NovelTableFragment target = fragment;
        if (isLoading) {
            target.getBinding().recyclerView.setVisibility(View.GONE);
            target.getBinding().connectionErrorBinding.rootView.setVisibility(View.VISIBLE);
            target.getBinding().retryBinding.getRoot().setVisibility(View.GONE);
        } else if (!(state instanceof RankingState.Success)) {
            if (state instanceof RankingState.Failure) {
                int errorResource = ((RankingState.Failure) state).messageId;
                // The error text is resolved through the fragment from the state's message id,
                // then shown as a short toast.
                Toast.makeText(target.getContext(), target.getString(errorResource), Toast.LENGTH_SHORT).show();
                target.getBinding().recyclerView.setVisibility(View.GONE);
                target.getBinding().connectionErrorBinding.rootView.setVisibility(View.GONE);
                target.getBinding().retryBinding.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            NovelTableFragment tableFragment = this.fragment;
            NovelEpisodeScreenBinding binding = tableFragment.getBinding();
            NovelTableAdapter novelTableAdapter = tableFragment.adapter;
            // If the adapter field was never assigned, this path throws instead of binding an
            // empty list.
            if (novelTableAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            binding.recyclerView.setAdapter(novelTableAdapter);
            NovelTableAdapter tableAdapter = tableFragment.adapter;
            if (tableAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Items are replaced before the list is made visible, so it never appears with stale
            // groups.
            tableAdapter.items = tableFragment.getViewModel().getGroupedEpisodes();
            tableAdapter.notifyDataSetChanged();

            tableFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
            tableFragment.getBinding().connectionErrorBinding.rootView.setVisibility(View.GONE);
            tableFragment.getBinding().retryBinding.getRoot().setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
