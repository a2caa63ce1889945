/*
 * Handles the result of a rewarded ad load for the novel detail pager. Both outcomes store the
 * result in the view model and navigate up first. After that, a failure shows a connection error
 * toast and a success shows the ad.
 */
package app.novel.detail;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment;

import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import reward.RewardEarnedListener;

public final class RewardedAdLoadCallback extends com.google.android.gms.ads.rewarded.RewardedAdLoadCallback {
    public final NovelDetailPagerFragment fragment;
    
    public RewardedAdLoadCallback(NovelDetailPagerFragment novelDetailPagerFragment) {
        super();
        fragment = novelDetailPagerFragment;
    }
    
    @Override
    public final void onAdFailedToLoad (LoadAdError error) {
        fragment.getViewModel().rewardedAd = null;
        NavHostFragment.findNavController(fragment).navigateUp();
        Toast.makeText(fragment.getContext(), R.string.connection_error_message, Toast.LENGTH_LONG).show();
    }
    
    @Override
    public final void onAdLoaded (RewardedAd rewardedAd) {
        NovelDetailPagerFragment novelDetailPagerFragment = fragment;
        novelDetailPagerFragment.getViewModel().rewardedAd = rewardedAd;
        NavHostFragment.findNavController(novelDetailPagerFragment).navigateUp();
        // The ad is read back from the view model rather than taken from the parameter. If the
        // fragment has no activity, the ad stays stored but is not shown.
        RewardedAd ad = fragment.getViewModel().rewardedAd;
        if (ad != null) {
            NovelDetailPagerFragment pagerFragment = fragment;
            FragmentActivity activity = pagerFragment.getActivity();
            if (activity != null) {
                // Reward handling is delegated to RewardEarnedListener, built with the pager
                // fragment.
                ad.show(activity, new RewardEarnedListener(4, pagerFragment));
            }
        }
    }
}
