/*
 * Editor-action listener on the list's search box. Every IME action, whatever its actionId or key
 * event, closes the keyboard and asks the view model to load the list again.
 */
package app.novel.list;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.galsara.naroreader.ui.novel.list.NovelListFragment;

/**
 * The search box's IME action on the novel list: hides the keyboard and searches again with the
 * word typed there.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final NovelListFragment fragment;

    public SearchEditorActionListener(NovelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Nothing from the TextView is passed to loadNovel.
        fragment.getViewModel().loadNovel();
        // Returning true consumes the action, so the IME's default handling does not run.
        return true;
    }
}
