/*
 * LiveData observer for bookmark-removal events. Only whether getContentIfNotHandled returns
 * non-null matters; the content itself is never read, and each such event shows one toast with the
 * fragment's current context.
 */
package app.novel.list;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.novel.list.NovelListFragment;

import event.Event;

/**
 * Confirms a removed bookmark with a short toast, once per event.
 */
public final class BookmarkEventObserver implements Observer<Event<?>> {
    private final NovelListFragment fragment;

    public BookmarkEventObserver(NovelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Event<?> event) {
        if (event.getContentIfNotHandled() != null) {
            Toast.makeText(fragment.getContext(), R.string.bookmark_delete_success, Toast.LENGTH_SHORT).show();
        }
    }
}
