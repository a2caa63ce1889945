/*
 * Shows a short bookmark-deleted toast in the ranking list fragment for each observed Event that
 * still has unhandled content.
 */
package app.ranking;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.ranking.RankingNovelListFragment;

import event.Event;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BookmarkDeleteObserver implements Observer {
    public final RankingNovelListFragment fragment;

    public BookmarkDeleteObserver(RankingNovelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Event event = (Event) value;
        RankingNovelListFragment rankingNovelListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(rankingNovelListFragment, "this$0");
        // Only a non-null result shows the toast. The cast to Unit throws ClassCastException if an
        // event with another payload type reaches this observer.
        if ((Unit) event.getContentIfNotHandled() != null) {
            // The payload itself is ignored.
            Toast.makeText(rankingNovelListFragment.getContext(), R.string.bookmark_delete_success, Toast.LENGTH_SHORT).show();
        }
    }
}
