/*
 * Clears the view model's stored rewarded ad once the ad's full-screen content is dismissed, so
 * later reads find no ad. The shown callback does nothing.
 */
package app.novel.detail;

import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment;

public final class RewardedAdResetCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final NovelDetailPagerFragment fragment;
    
    public RewardedAdResetCallback(NovelDetailPagerFragment novelDetailPagerFragment) {
        super();
        fragment = novelDetailPagerFragment;
    }
    
    @Override
    public final void onAdDismissedFullScreenContent () {
        fragment.getViewModel().rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent () {}
}
