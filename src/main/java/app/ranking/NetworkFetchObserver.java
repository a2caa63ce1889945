package app.ranking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.lifecycle.Observer;

import com.galsara.naroreader.ui.ranking.RankingNovelListFragment;

import event.Event;

/**
 * Refetches the ranking for the stored type and order on an event's first delivery, but only on a
 * cellular or Wi-Fi network.
 */
public final class NetworkFetchObserver implements Observer {
    public final RankingNovelListFragment fragment;
    public final String rankingType;
    public final String order;

    @Override
    public final void onChanged(Object obj) {
        final Event event = (Event) obj;
        RankingNovelListFragment.Companion companion = RankingNovelListFragment.Companion;
        final RankingNovelListFragment fragment = this.fragment;
        hd.j_2.f(fragment, "this$0");
        String rankingType = this.rankingType;
        hd.j_2.f(rankingType, "$rtype");
        String order = this.order;
        hd.j_2.f(order, "$order");
        // The content is returned only once per event, so a re-delivered event does not fetch
        // again.
        if ((uc.j_2) event.getContentIfNotHandled() != null) {
            Context context = fragment.j();
            boolean isConnected = false;
            // With no context, no connectivity service or no capabilities for the active network,
            // isConnected stays false.
            if (context != null) {
                Object systemService = context.getSystemService("connectivity");
                Boolean bool = null;
                ConnectivityManager connectivityManager = null;
                if (systemService instanceof ConnectivityManager) {
                    connectivityManager = (ConnectivityManager) systemService;
                }
                if (connectivityManager != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    if (networkCapabilities != null) {
                        // cellular or wifi
                        bool = networkCapabilities.hasTransport(0) || networkCapabilities.hasTransport(1);
                    }
                    if (bool != null) {
                        isConnected = bool.booleanValue();
                    }
                }
            }
            // When offline, nothing is fetched and no Failure state is posted.
            if (isConnected) {
                fragment.getViewModel().fetchRankingList(rankingType, order);
            }
        }
    }

    public NetworkFetchObserver(RankingNovelListFragment fragment, String rankingType, String order) {
        this.fragment = fragment;
        this.rankingType = rankingType;
        this.order = order;
    }
}
