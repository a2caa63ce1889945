package app.novel.episode;

import com.galsara.naroreader.ui.novel.episode.NovelTableFragment;

import kotlin.reflect.KProperty;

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
        NovelTableFragment this$0 = fragment;
        KProperty<Object>[] bindingDelegates = NovelTableFragment.bindingDelegates;
        this$0.getViewModel().rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {}
}
