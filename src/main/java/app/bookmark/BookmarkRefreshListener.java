/*
 * Handles the bookmark list's swipe-to-refresh gesture by asking the view model to reload, then
 * hiding the swipe spinner.
 */
package app.bookmark;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galsara.naroreader.ui.bookmark.BookmarkFragment;

public final class BookmarkRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BookmarkFragment fragment;
    /**
     * Kept so that onRefresh can dismiss the spinner of the layout this listener serves.
     */
    public final SwipeRefreshLayout refreshLayout;

    public BookmarkRefreshListener(BookmarkFragment bookmarkFragment, SwipeRefreshLayout swipeRefreshLayout) {
        this.fragment = bookmarkFragment;
        this.refreshLayout = swipeRefreshLayout;
    }

    @Override
    public final void onRefresh() {
        BookmarkFragment bookmarkFragment = this.fragment;
        SwipeRefreshLayout layout = this.refreshLayout;
        // The reload is skipped when getContext() returns null, but the spinner is still dismissed below.
        if (bookmarkFragment.getContext() != null) {
            bookmarkFragment.getViewModel().refresh();
        }
        // The spinner is turned off as soon as refresh() returns, not when new data arrives. The
        // isRefreshing() check only avoids a redundant call.
        if (layout.isRefreshing()) {
            layout.setRefreshing(false);
        }
    }
}
