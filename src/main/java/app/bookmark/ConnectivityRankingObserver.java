/*
 * Serves two screens with one Observer, and kind selects which. Kind 0 treats owner as the
 * bookmark fragment: on a non-null event it refreshes the view model, but only when a cellular or
 * Wi-Fi transport is reported. Any other kind treats owner as the ranking fragment and navigates
 * to a novel or series destination. The owner's type must match kind, or the cast throws
 * ClassCastException.
 */
package app.bookmark;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.Observer;

import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.ui.bookmark.BookmarkFragment;
import com.galsara.naroreader.ui.ranking.RankingNovelListFragment;

import androidx.navigation.NavDirections;
import event.Event;
import androidx.navigation.fragment.NavHostFragment;
import app.ranking.RankingToNovelAction;
import app.ranking.RankingToSeriesAction;
import app.di.DaggerFragment;

public final class ConnectivityRankingObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 means bookmark refresh, and every other value means
     * ranking navigation.
     */
    public final int kind;
    public final DaggerFragment owner;

    public ConnectivityRankingObserver(DaggerFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        boolean connected;
        switch (this.kind) {
            case 0:
                BookmarkFragment bookmarkFragment = (BookmarkFragment) this.owner;
                Event event = (Event) value;
                if (event.getContentIfNotHandled() != null) {
                    Context context = bookmarkFragment.getContext();
                    // Starts as false, so a missing context, a service that is not a
                    // ConnectivityManager, or null capabilities all skip the reload.
                    connected = false;
                    if (context != null) {
                        Object systemService = context.getSystemService("connectivity");
                        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                        if (connectivityManager != null) {
                            Network activeNetwork = connectivityManager.getActiveNetwork();
                            // With no active network, activeNetwork is null and
                            // getNetworkCapabilities returns null, which leaves connected false.
                            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                            // Only cellular and Wi-Fi count, so a network offering just Ethernet
                            // transport gives false here.
                            Boolean hasTransport = networkCapabilities == null ? null : Boolean.valueOf(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
                            if (hasTransport != null) {
                                connected = hasTransport.booleanValue();
                            }
                        }
                    }
                    // Reload only while a cellular or Wi-Fi connection is available
                    if (connected) {
                        bookmarkFragment.getViewModel().refresh();
                    }
                }
                return;
            default:
                RankingNovelListFragment rankingFragment = (RankingNovelListFragment) this.owner;
                Event novelEvent = (Event) value;
                Novel novel = (Novel) novelEvent.getContentIfNotHandled();
                // A null payload ends the call without navigating.
                if (novel == null) {
                    return;
                }
                Integer novelType = novel.getNovelType();
                // Uses the same rule as the bookmark screen: novelType 1 gives
                // RankingToSeriesAction, while null or any other value gives RankingToNovelAction.
                NavDirections navigable = (novelType != null && novelType.intValue() == 1) ? new RankingToSeriesAction(novel) : new RankingToNovelAction(novel);
                // Here navigate is called directly on the NavController, not through
                // NavigationUtils.navigateSafely.
                NavHostFragment.findNavController(rankingFragment).navigate(navigable);
                return;
        }
    }
}
