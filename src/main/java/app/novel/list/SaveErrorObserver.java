/*
 * Observer for bookmark-save failures. The event's Integer content goes to Toast.makeText as a
 * string resource id, so it must name an existing string resource, or the toast call throws
 * Resources.NotFoundException.
 */
package app.novel.list;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galsara.naroreader.ui.novel.list.NovelListFragment;

import event.Event;

/**
 * Shows a failed bookmark save as a short toast (the event carries the message id), once per
 * event.
 */
public final class SaveErrorObserver implements Observer<Event<Integer>> {
    private final NovelListFragment fragment;

    public SaveErrorObserver(NovelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Event<Integer> event) {
        Integer message = event.getContentIfNotHandled();
        if (message != null) {
            Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
