/*
 * Turns a Novel event from the bookmark screen into navigation. A series-type novel opens the
 * series destination, and every other novel opens the novel destination, through
 * NavigationUtils.navigateSafely on the fragment's NavController.
 */
package app.bookmark;

import androidx.lifecycle.Observer;

import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.bookmark.BookmarkFragment;

import androidx.navigation.NavDirections;
import event.Event;
import androidx.navigation.fragment.NavHostFragment;
import app.util.NavigationUtils;

public final class BookmarkNovelObserver implements Observer {
    public final BookmarkFragment fragment;

    public BookmarkNovelObserver(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }

    @Override
    public final void onChanged(Object value) {
        NavDirections action;
        Event event = (Event) value;
        BookmarkFragment bookmarkFragment = this.fragment;
        // A null content ends the call with no navigation. A payload that is not a Novel fails
        // this cast with ClassCastException.
        Novel novel = (Novel) event.getContentIfNotHandled();
        if (novel == null) {
            return;
        }
        Integer novelType = novel.getNovelType();
        // Example: novelType 1 picks BookmarkToSeriesAction, while null or 2 falls through to
        // BookmarkToNovelAction.
        if (novelType != null && novelType.intValue() == 1) {
            action = new BookmarkToSeriesAction(novel);
        } else {
            action = new BookmarkToNovelAction(novel);
        }
        NavigationUtils.navigateSafely(NavHostFragment.findNavController(bookmarkFragment), action);
    }
}
