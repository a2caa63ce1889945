/*
 * Load callback for a rewarded ad requested from the novel table screen. On failure it clears the
 * stored ad, pops the navigation back stack and shows a connection error toast. On success it
 * stores the ad and attaches AdDismissListener to clear it after dismissal. It then pops the back
 * stack and shows the ad with a RewardEarnedListener. Both outcomes pop the back stack, so the
 * destination on top is removed whether or not loading succeeds.
 */
package app.novel.episode;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.novel.episode.NovelTableFragment;
import com.galsara.naroreader.ui.novel.episode.NovelTableViewModel;

import reward.RewardEarnedListener;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdCallback extends RewardedAdLoadCallback {
    public final NovelTableFragment fragment;

    public RewardAdCallback(NovelTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        NovelTableFragment tableFragment = fragment;
        tableFragment.getViewModel().rewardedAd = null;
        NavHostFragment.findNavController(tableFragment).popBackStack();
        Toast.makeText(tableFragment.getContext(), R.string.connection_error_message, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        NovelTableFragment tableFragment = fragment;
        tableFragment.getViewModel().rewardedAd = rewardedAd;
        // Attached before the ad is shown, so the view model's reference is cleared once the user
        // dismisses the ad.
        rewardedAd.setFullScreenContentCallback(new AdDismissListener(tableFragment));
        NavHostFragment.findNavController(tableFragment).popBackStack();

        final NovelTableViewModel viewModel = tableFragment.getViewModel();
        // The ad is read back from the view model, where it was stored a few lines above, so it is
        // non-null here.
        final RewardedAd ad = viewModel.rewardedAd;
        if (ad != null) {
            FragmentActivity activity = tableFragment.getActivity();
            // With no attached activity the ad stays stored but is never shown from this callback.
            if (activity != null) {
                ad.show(activity, new RewardEarnedListener(5, tableFragment));
            }
        }
    }
}
