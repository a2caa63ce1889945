/*
 * One-argument callback that maps a LoadState onto the novel list layout. On Success it gives the
 * list to the NovelListAdapter and redraws every row, then sets each view's visibility from the
 * state. Loading shows only the loading view and Failure only the error view. Success shows the
 * list, or the empty view when the list has no items.
 */
package app.novel.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.novel.list.NovelListAdapter;
import com.galsara.naroreader.ui.novel.list.NovelListFragment;

import java.util.List;

import app.binding.FragmentNovelListBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import state.LoadState;

/**
 * Shows the novel list's state: the loading view while loading, the results (or the empty view
 * when there are none), or the retry view after a failure.
 */
public final class NovelsUpdateHandler extends Lambda implements Function1 {
    private final NovelListFragment fragment;

    public NovelsUpdateHandler(NovelListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object state) {
        FragmentNovelListBinding binding = fragment.getBinding();
        List<Novel> novels = null;
        if (state instanceof LoadState.Success) {
            // A Success whose data is not a List throws ClassCastException here; the element types
            // are not checked.
            novels = (List<Novel>) ((LoadState.Success) state).data;
            RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
            // With a missing adapter or one of another type, the rows are not updated, but
            // visibility still follows the data.
            if (adapter instanceof NovelListAdapter) {
                ((NovelListAdapter) adapter).novels = novels;
                adapter.notifyDataSetChanged();
            }
        }
        if (binding.animationLoadingBinding != null) {
            binding.animationLoadingBinding.rootView.setVisibility(
                    state instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
        }
        binding.connectionErrorBinding.getRoot().setVisibility(
                state instanceof LoadState.Failure ? View.VISIBLE : View.GONE);
        // Null data, from Loading, from Failure or from a Success holding null, hides both result
        // views.
        binding.recyclerView.setVisibility(novels != null && !novels.isEmpty() ? View.VISIBLE : View.GONE);
        binding.emptyView.setVisibility(novels != null && novels.isEmpty() ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
