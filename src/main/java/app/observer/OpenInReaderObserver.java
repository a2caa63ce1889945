/*
 * Observer for tap events on the novel list. A non-null Novel from getContentIfNotHandled is sent
 * to the reader through ActionNovelListToNovelDetailPager with a null page. The navigation runs
 * through the fragment's NavController, so the fragment must be hosted in a NavHostFragment.
 */
package app.observer;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.novel.list.NovelListFragment;

import app.novel.list.ActionNovelListToNovelDetailPager;
import event.Event;

/**
 * Opens a tapped novel from the novel list in the reader (novels without an episode table), once
 * per event. kind is the observer number the list passes (2); the list has no other.
 */
public final class OpenInReaderObserver implements Observer<Event<Novel>> {
    private final NovelListFragment fragment;

    public OpenInReaderObserver(NovelListFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Event<Novel> event) {
        Novel novel = event.getContentIfNotHandled();
        if (novel != null) {
            NavHostFragment.findNavController(fragment).navigate(new ActionNovelListToNovelDetailPager(novel, null));
        }
    }
}
