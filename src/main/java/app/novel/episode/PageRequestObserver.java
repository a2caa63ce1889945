package app.novel.episode;

import androidx.lifecycle.Observer;

import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.novel.episode.NovelTableFragment;

import event.Event;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Opens the detail screen for a word taken from an event, passing the fragment's current novel
 * along with it.
 */
public final class NovelWordObserver implements Observer {
    public final NovelTableFragment fragment;

    public NovelWordObserver(NovelTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Event event = (Event) value;
        NovelTableFragment tableFragment = fragment;
        Intrinsics.checkNotNullParameter(tableFragment, "this$0");
        final String word = (String) event.getContentIfNotHandled();
        // A null word leaves navigation untouched, so an event without content never opens the
        // detail screen.
        if (word != null) {
            Novel novel = tableFragment.getViewModel().getNovel();
            NovelTableToDetailAction action = new NovelTableToDetailAction(novel, word);
            NavHostFragment.findNavController(tableFragment).navigate(action);
        }
    }
}
