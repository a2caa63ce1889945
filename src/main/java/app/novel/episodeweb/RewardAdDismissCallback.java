/*
 * Ad content callback that the menu attaches to a stored rewarded ad. Its b() clears the view
 * model's rewardedAd, so the next reward tap loads a new ad, and c() does nothing.
 */
package app.novel.episodeweb;

import androidx.datastore.preferences.protobuf.n;

import com.galsara.naroreader.ui.novel.episode.web.NovelEpisodeWebFragment;

public final class RewardAdDismissCallback extends n {

    public final NovelEpisodeWebFragment fragment;

    public RewardAdDismissCallback(NovelEpisodeWebFragment fragment) {
        this.fragment = fragment;
    }

    // Clears the stored rewarded ad.
    @Override
    public final void b() {
        this.fragment.getViewModel().rewardedAd = null;
    }

    @Override
    public final void c() {
    }
}
