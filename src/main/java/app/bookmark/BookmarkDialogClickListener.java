/*
 * Forwards a dialog button click to the bookmark screen's view model as a bookmark removal.
 */
package app.bookmark;

import android.content.DialogInterface;

import com.galsara.naroreader.ui.bookmark.BookmarkFragment;

public final class BookmarkDialogClickListener implements DialogInterface.OnClickListener {
    public final BookmarkFragment fragment;

    public BookmarkDialogClickListener(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BookmarkFragment bookmarkFragment = this.fragment;
        // Both the dialog and which are ignored, so any button this listener is attached to
        // triggers removeBookmark(), which takes no argument.
        bookmarkFragment.getViewModel().removeBookmark();
    }
}
