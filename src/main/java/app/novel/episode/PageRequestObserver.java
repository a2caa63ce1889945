/*
 * Observer on the episode table's page-request LiveData. When an event yields a page string, it
 * takes the novel from the fragment's view model and navigates with NovelTableToDetailAction.
 */
package app.novel.episode;

import androidx.lifecycle.Observer;

import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.novel.episode.NovelTableFragment;

import event.Event;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Opens the detail screen for a page taken from an event, passing the fragment's current novel
 * along with it.
 */
public final class PageRequestObserver implements Observer {
    public final NovelTableFragment fragment;

    public PageRequestObserver(NovelTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Event event = (Event) value;
        NovelTableFragment tableFragment = fragment;
        Intrinsics.checkNotNullParameter(tableFragment, "this$0");
        // The content is cast to String, so an event of another type throws ClassCastException
        // here.
        final String page = (String) event.getContentIfNotHandled();
        // A null page leaves navigation untouched, so an event without content never opens the
        // detail screen.
        if (page != null) {
            // The novel is read when the event arrives, not when the observer is created, so it
            // reflects the view model's current value.
            Novel novel = tableFragment.getViewModel().getNovel();
            NovelTableToDetailAction action = new NovelTableToDetailAction(novel, page);
            NavHostFragment.findNavController(tableFragment).navigate(action);
        }
    }
}
