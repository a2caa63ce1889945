package app.ranking;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.ranking.RankingNovelListFragment;

import event.Event;

/**
 * Confirms a bookmark deletion with a short toast, shown only on the event's first delivery.
 */
public final class BookmarkDeleteObserver implements Observer {
    public final RankingNovelListFragment fragment;

    public BookmarkDeleteObserver(RankingNovelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        RankingNovelListFragment.Companion companion = RankingNovelListFragment.Companion;
        RankingNovelListFragment rankingNovelListFragment = this.fragment;
        hd.j_2.f(rankingNovelListFragment, "this$0");
        if ((uc.j_2) event.getContentIfNotHandled() != null) {
            // The payload itself is ignored, and 0 is Toast.LENGTH_SHORT.
            Toast.makeText(rankingNovelListFragment.j(), R.string.bookmark_delete_success, 0).show();
        }
    }
}
