/*
 * Popup menu handler that forwards the chosen read or unread action, together with the episode's
 * page id, to the adapter's listener.
 */
package app.novel.episode;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.novel.episode.NovelTableAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ReadStatusMenuListener implements PopupMenu.OnMenuItemClickListener{
    public final NovelTableAdapter adapter;
    /**
     * The page id captured when the menu was opened. NovelBodyLongClickListener builds this
     * listener only for non-null ids.
     */
    public final String page;

    public ReadStatusMenuListener(NovelTableAdapter adapter, String page) {
        this.adapter = adapter;
        this.page = page;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        NovelTableAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        String page = this.page;
        Intrinsics.checkNotNullParameter(page, "$page");

        // onClickReadMenu stores the page as read and onClickUnreadMenu as unread (NovelTableViewModel).
        switch (menuItem.getItemId()) {
            case R.id.popup_update_read:
                adapter.listener.onClickReadMenu(page);
                break;
            case R.id.popup_update_unread:
                adapter.listener.onClickUnreadMenu(page);
                break;
        }
        // Returns true for every item, including ones that match neither case, so every click
        // counts as handled.
        return true;
    }
}
