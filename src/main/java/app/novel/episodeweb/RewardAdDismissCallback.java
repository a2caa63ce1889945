package app.novel.episodeweb;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.galsara.naroreader.ui.novel.episode.web.NovelEpisodeWebFragment;

public final class RewardAdDismissCallback extends FullScreenContentCallback {

    public final NovelEpisodeWebFragment fragment;

    public RewardAdDismissCallback(NovelEpisodeWebFragment fragment) {
        this.fragment = fragment;
    }

    // Clears the stored rewarded ad.
    @Override
    public final void onAdDismissedFullScreenContent() {
        // With the field null, the next reward tap requests a new ad instead of showing this one
        // again.
        this.fragment.getViewModel().rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
