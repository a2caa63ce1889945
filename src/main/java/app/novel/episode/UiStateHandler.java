package app.novel.episode;

import android.widget.Toast;

import com.galsara.naroreader.ui.novel.episode.NovelTableFragment;
import com.galsara.naroreader.ui.novel.episode.NovelTableAdapter;

import app.binding.NovelEpisodeScreenBinding;
import app.state.RankingState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows exactly one of list, loading or error layout to match the RankingState. Visibility values
 * are View constants: 0 is VISIBLE and 8 is GONE.
 */
public final class UiStateHandler extends Lambda implements Function1 {
    public final NovelTableFragment fragment;

    public UiStateHandler(NovelTableFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        RankingState state = (RankingState) o;
        boolean isLoading = state instanceof RankingState.Loading;
        NovelTableFragment target = fragment;
        if (isLoading) {
            KProperty<Object>[] bindingDelegates = NovelTableFragment.bindingDelegates;
            target.getBinding5().novelTableList.setVisibility(8);
            target.getBinding5().loadingLayout.root.setVisibility(0);
            target.getBinding5().errorLayout.x.setVisibility(8);
        } else if (!(state instanceof RankingState.Success)) {
            if (state instanceof RankingState.Failure) {
                int errorResource = ((RankingState.Failure) state).messageId;
                // The error text is resolved through the fragment from the state's message id,
                // then shown as a short toast.
                Toast.makeText(target.j(), target.o(errorResource), Toast.LENGTH_SHORT).show();
                target.getBinding5().novelTableList.setVisibility(8);
                target.getBinding5().loadingLayout.root.setVisibility(8);
                target.getBinding5().errorLayout.x.setVisibility(0);
            }
        } else {
            KProperty<Object>[] bindingDelegates = NovelTableFragment.bindingDelegates;
            NovelTableFragment formed = this.fragment;
            NovelEpisodeScreenBinding binding = formed.getBinding5();
            NovelTableAdapter novelTableAdapter = formed.adapter;
            // If the adapter field was never assigned, this path throws instead of binding an
            // empty list.
            if (novelTableAdapter == null) {
                Intrinsics.l("adapter");
                throw null;
            }
            binding.novelTableList.setAdapter(novelTableAdapter);
            NovelTableAdapter adapter2 = formed.adapter;
            if (adapter2 == null) {
                Intrinsics.l("adapter");
                throw null;
            }
            // Items are replaced before the list is made visible, so it never appears with stale
            // groups.
            adapter2.items = formed.getViewModel().getGroupedEpisodes();
            adapter2.f();

            formed.getBinding5().novelTableList.setVisibility(0);
            formed.getBinding5().loadingLayout.root.setVisibility(8);
            formed.getBinding5().errorLayout.x.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
