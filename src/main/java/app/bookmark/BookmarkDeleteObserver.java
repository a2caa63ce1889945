/*
 * Shows a short success toast on the bookmark screen for each Event delivered to this observer
 * whose content is non-null.
 */
package app.bookmark;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.bookmark.BookmarkFragment;

import event.Event;

public final class BookmarkDeleteObserver implements Observer {
    public final BookmarkFragment fragment;

    public BookmarkDeleteObserver(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Event event = (Event) value;
        BookmarkFragment bookmarkFragment = this.fragment;
        // Only whether the content is null matters. Its value is never read, so any non-null
        // payload produces exactly one toast.
        if (event.getContentIfNotHandled() == null) {
            return;
        }
        Toast.makeText(bookmarkFragment.getContext(), R.string.bookmark_delete_success, Toast.LENGTH_SHORT).show();
    }
}
