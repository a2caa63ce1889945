/*
 * Load callback for the rewarded ad requested by the menu. Both outcomes pop the loading dialog
 * the menu pushed. Failure clears the stored ad and shows a long connection-error toast; success
 * stores the ad and shows it at once.
 */
package app.novel.episodeweb;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.novel.episode.web.NovelEpisodeWebFragment;

import adcallbacks.AdLoadCallback;
import adsupport.AdLoadError;
import navigation.NavigationHelper;
import rewardads.RewardAd;
import rewards.RewardEarnedListener;

public final class RewardAdLoadCallback extends AdLoadCallback {

    public final NovelEpisodeWebFragment fragment;

    public RewardAdLoadCallback(NovelEpisodeWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        NovelEpisodeWebFragment novelEpisodeWebFragment = this.fragment;
        // Clearing the field makes the next reward tap request a fresh load instead of showing an
        // ad.
        novelEpisodeWebFragment.getViewModel().rewardedAd = null;
        NavigationHelper.findNavController(novelEpisodeWebFragment).popBackStack();
        Toast.makeText(novelEpisodeWebFragment.j(), R.string.connection_error_message, 1).show();
    }

    @Override
    public final void onAdLoaded(Object obj) {
        RewardAd loadedAd = (RewardAd) obj;
        NovelEpisodeWebFragment novelEpisodeWebFragment = this.fragment;
        novelEpisodeWebFragment.getViewModel().rewardedAd = loadedAd;
        // The pop happens before the ad is shown, so the loading dialog is gone first.
        NavigationHelper.findNavController(novelEpisodeWebFragment).popBackStack();
        RewardAd rewardedAd = novelEpisodeWebFragment.getViewModel().rewardedAd;
        if (rewardedAd != null) {
            FragmentActivity activity = novelEpisodeWebFragment.h();
            // If h() returns null, the ad stays stored and the next reward tap shows it.
            if (activity != null) {
                rewardedAd.show(activity, new RewardEarnedListener(novelEpisodeWebFragment));
            }
        }
    }
}
