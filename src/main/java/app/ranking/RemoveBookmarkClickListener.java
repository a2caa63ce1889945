/*
 * Bridges a dialog's buttons to the ranking list: the fragment given at construction leads to its
 * view model, whose removeBookmark does the work.
 */
package app.ranking;

import android.content.DialogInterface;

import com.galsara.naroreader.ui.ranking.RankingNovelListFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Ignores which button was pressed. Any press asks the view model to remove the bookmark.
 */
public final class RemoveBookmarkClickListener implements DialogInterface.OnClickListener {
    public final RankingNovelListFragment fragment;

    public RemoveBookmarkClickListener(RankingNovelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        RankingNovelListFragment fragment = this.fragment;
        // Throws at once if the listener was built with a null fragment, rather than failing later
        // inside getViewModel.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().removeBookmark();
    }
}
