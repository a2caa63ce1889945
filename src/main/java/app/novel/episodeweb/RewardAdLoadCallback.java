package app.novel.episodeweb;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.novel.episode.web.NovelEpisodeWebFragment;

import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import reward.RewardEarnedListener;

public final class RewardAdLoadCallback extends RewardedAdLoadCallback {

    public final NovelEpisodeWebFragment fragment;

    public RewardAdLoadCallback(NovelEpisodeWebFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Clears any stored ad so the next tap retries the load. It then pops the loading dialog and
     * shows a toast.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        NovelEpisodeWebFragment novelEpisodeWebFragment = this.fragment;
        novelEpisodeWebFragment.getViewModel().rewardedAd = null;
        NavHostFragment.findNavController(novelEpisodeWebFragment).popBackStack();
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(novelEpisodeWebFragment.getContext(), R.string.connection_error_message, 1).show();
    }

    @Override
    public final void onAdLoaded(RewardedAd obj) {
        RewardedAd loadedAd = (RewardedAd) obj;
        NovelEpisodeWebFragment novelEpisodeWebFragment = this.fragment;
        novelEpisodeWebFragment.getViewModel().rewardedAd = loadedAd;
        loadedAd.setFullScreenContentCallback(new RewardAdDismissCallback(novelEpisodeWebFragment));
        NavHostFragment.findNavController(novelEpisodeWebFragment).popBackStack();
        RewardedAd rewardedAd = novelEpisodeWebFragment.getViewModel().rewardedAd;
        if (rewardedAd != null) {
            FragmentActivity activity = novelEpisodeWebFragment.getActivity();
            if (activity != null) {
                rewardedAd.show(activity, new RewardEarnedListener(novelEpisodeWebFragment));
            }
        }
    }
}
