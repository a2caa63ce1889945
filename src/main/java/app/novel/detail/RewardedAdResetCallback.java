package app.novel.detail;

import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment;

/**
 * Drops the view model's rewarded ad reference.
 */
public final class RewardedAdResetCallback extends androidx.datastore.preferences.protobuf.n {
    public final NovelDetailPagerFragment fragment;
    
    public RewardedAdResetCallback(NovelDetailPagerFragment novelDetailPagerFragment) {
        super();
        fragment = novelDetailPagerFragment;
    }
    
    @Override
    public final void b () {
        fragment.getViewModel().rewardedAd = null;
    }

    @Override
    public final void c () {}
}
