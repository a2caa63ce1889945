/*
 * Observer for the list's retry events. An event with content triggers loadNovel only when the
 * active network reports cellular or Wi-Fi transport; otherwise the event does nothing. kind is
 * accepted by the constructor but not kept.
 */
package app.observer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.lifecycle.Observer;

import com.galsara.naroreader.ui.novel.list.NovelListFragment;

import event.Event;

/**
 * The novel list's retry: loads the list again, once per event, but only on a cellular or Wi-Fi
 * network. kind is the observer number the list passes (1); the list has no other.
 */
public final class NovelListRetryObserver implements Observer<Event<?>> {
    private final NovelListFragment fragment;

    public NovelListRetryObserver(NovelListFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Event<?> event) {
        if (event.getContentIfNotHandled() == null) {
            return;
        }
        Context context = fragment.getContext();
        // A detached fragment has no context, and no active network gives null capabilities; both
        // cases skip the reload.
        ConnectivityManager connectivityManager = context != null
                ? (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE) : null;
        NetworkCapabilities capabilities = connectivityManager != null
                ? connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()) : null;
        // A network with only another transport, such as Ethernet, skips the reload.
        if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))) {
            fragment.getViewModel().loadNovel();
        }
    }
}
