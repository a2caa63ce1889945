/*
 * Shows a short toast for each observed Event whose unhandled content is an Integer used as a
 * string resource id.
 */
package app.ranking;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.galsara.naroreader.ui.ranking.RankingNovelListFragment;

import event.Event;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMessageObserver implements Observer {
    public final RankingNovelListFragment fragment;

    public ShowMessageObserver(RankingNovelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Event event = (Event) value;
        RankingNovelListFragment rankingNovelListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(rankingNovelListFragment, "this$0");
        Integer message = (Integer) event.getContentIfNotHandled();
        if (message != null) {
            // The int overload of Toast.makeText looks up the text as a resource, so the value
            // must be a valid string resource id or the lookup throws.
            int messageId = message.intValue();
            Toast.makeText(rankingNovelListFragment.getContext(), messageId, Toast.LENGTH_SHORT).show();
        }
    }
}
