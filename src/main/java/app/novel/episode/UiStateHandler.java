/*
 * Observer callback that switches the table screen between its list, loading animation and
 * connection error layouts as the load state changes. Loading shows only the animation. Failure
 * shows a toast with the state's message, then the error layout. Success attaches the adapter,
 * fills it with the view model's grouped episodes, then reveals the list. Any other LoadState type
 * leaves all three views as they were.
 */
package app.novel.episode;

import android.view.View;
import android.widget.Toast;

import com.galsara.naroreader.ui.novel.episode.NovelTableFragment;
import com.galsara.naroreader.ui.novel.episode.NovelTableAdapter;

import app.binding.FragmentNovelTableBinding;
import state.LoadState;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows exactly one of list, loading or error layout to match the LoadState.
 */
public final class UiStateHandler extends Lambda implements Function1 {
    public final NovelTableFragment fragment;

    public UiStateHandler(NovelTableFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        LoadState state = (LoadState) value;
        boolean isLoading = state instanceof LoadState.Loading;
        NovelTableFragment target = fragment;
        if (isLoading) {
            target.getBinding().recyclerView.setVisibility(View.GONE);
            target.getBinding().animationLoadingBinding.rootView.setVisibility(View.VISIBLE);
            target.getBinding().connectionErrorBinding.getRoot().setVisibility(View.GONE);
        } else if (!(state instanceof LoadState.Success)) {
            if (state instanceof LoadState.Failure) {
                // messageId is a string resource id, turned into text with getString before the
                // toast is shown.
                int errorResource = ((LoadState.Failure) state).messageId;
                Toast.makeText(target.getContext(), target.getString(errorResource), Toast.LENGTH_SHORT).show();
                target.getBinding().recyclerView.setVisibility(View.GONE);
                target.getBinding().animationLoadingBinding.rootView.setVisibility(View.GONE);
                target.getBinding().connectionErrorBinding.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            NovelTableFragment tableFragment = this.fragment;
            FragmentNovelTableBinding binding = tableFragment.getBinding();
            NovelTableAdapter novelTableAdapter = tableFragment.adapter;
            // The adapter is a late-initialised property. Reaching Success before the fragment
            // creates it throws UninitializedPropertyAccessException naming "adapter".
            if (novelTableAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The adapter is set on the RecyclerView again on every Success, not only on the first
            // one.
            binding.recyclerView.setAdapter(novelTableAdapter);
            NovelTableAdapter tableAdapter = tableFragment.adapter;
            if (tableAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            tableAdapter.items = tableFragment.getViewModel().getGroupedEpisodes();
            // The items list is replaced as a whole, so notifyDataSetChanged redraws every row
            // instead of animating individual changes.
            tableAdapter.notifyDataSetChanged();

            // The list is made visible only after its data has been set.
            tableFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
            tableFragment.getBinding().animationLoadingBinding.rootView.setVisibility(View.GONE);
            tableFragment.getBinding().connectionErrorBinding.getRoot().setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
