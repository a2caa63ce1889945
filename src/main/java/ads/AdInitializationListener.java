/*
 * Gives the Google Mobile Ads start-up call the completion callback it needs, and discards the
 * InitializationStatus that it hands over.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Listener that the banners pass to MobileAds.initialize: nothing is done once it completes. */
public final class AdInitializationListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
