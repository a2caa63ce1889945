package app.novel.episode;

import com.galsara.naroreader.ui.novel.episode.NovelTableFragment;


/**
 * Dismissing the ad clears the ad held by the view model (rewardedAd); showing it does nothing.
 */
public final class AdDismissListener extends com.google.android.gms.ads.FullScreenContentCallback {
    public final NovelTableFragment fragment;

    public AdDismissListener(NovelTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        NovelTableFragment tableFragment = fragment;
        tableFragment.getViewModel().rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {}
}
