/*
 * Refetches the ranking for a fixed type and order on each observed event with unhandled content,
 * but only when the device's active network is cellular or Wi-Fi. The fragment and both query
 * strings are fixed at construction. Connectivity is checked again on every event and never
 * cached.
 */
package app.ranking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.lifecycle.Observer;

import com.galsara.naroreader.ui.ranking.RankingNovelListFragment;

import event.Event;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkFetchObserver implements Observer {
    public final RankingNovelListFragment fragment;
    public final String rankingType;
    public final String order;

    @Override
    public final void onChanged(Object value) {
        final Event event = (Event) value;
        final RankingNovelListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        String rankingType = this.rankingType;
        Intrinsics.checkNotNullParameter(rankingType, "$rtype");
        String order = this.order;
        Intrinsics.checkNotNullParameter(order, "$order");
        // The network check runs only after getContentIfNotHandled returns non-null content. An
        // offline result simply skips the fetch, and nothing is queued for later.
        if ((Unit) event.getContentIfNotHandled() != null) {
            Context context = fragment.getContext();
            boolean isConnected = false;
            // A null context, as for a fragment that is not attached, leaves isConnected false.
            if (context != null) {
                Object systemService = context.getSystemService("connectivity");
                Boolean onCellularOrWifi = null;
                ConnectivityManager connectivityManager = null;
                if (systemService instanceof ConnectivityManager) {
                    connectivityManager = (ConnectivityManager) systemService;
                }
                if (connectivityManager != null) {
                    // If no capabilities come back, isConnected stays false. Networks offering
                    // only other transports, such as Ethernet or Bluetooth, also count as offline
                    // here.
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    if (networkCapabilities != null) {
                        // cellular or wifi
                        onCellularOrWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                    }
                    if (onCellularOrWifi != null) {
                        isConnected = onCellularOrWifi.booleanValue();
                    }
                }
            }
            if (isConnected) {
                // rankingType selects the ranking fetched in the first stage; order is used only
                // for the novel-detail query.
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
