package app.novel.detail;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment;

import navigation.NavigationHelper;
import reward.RewardEarnedListener;

/**
 * Keeps the loaded rewarded ad in the view model and shows it.
 */
public final class RewardedAdLoadCallback extends n5.b_2 {
    public final NovelDetailPagerFragment fragment;
    
    public RewardedAdLoadCallback(NovelDetailPagerFragment novelDetailPagerFragment) {
        super();
        fragment = novelDetailPagerFragment;
    }
    
    @Override
    public final void s (d5.j_2 error) {
        fragment.getViewModel().rewardedAd = null;
        NavigationHelper.getNavController(fragment).n();
        Toast.makeText(fragment.j(), R.string.connection_error_message, Toast.LENGTH_LONG).show();
    }
    
    @Override
    public final void t (Object p1) {
        u5.b_2 rewardedAd = (u5.b_2) p1;
        NovelDetailPagerFragment novelDetailPagerFragment = fragment;
        // The ad is stored in the view model before the ad is read back from there to be shown.
        novelDetailPagerFragment.getViewModel().rewardedAd = rewardedAd;
        NavigationHelper.getNavController(novelDetailPagerFragment).n();
        u5.b_2 ad = fragment.getViewModel().rewardedAd;
        if (ad != null) {
            NovelDetailPagerFragment novelDetailPagerFragment2 = fragment;
            FragmentActivity activity = novelDetailPagerFragment2.getActivity();
            // Without an attached activity the ad is not shown, but it stays stored in the view
            // model.
            if (activity != null) {
                ad.d(activity, new RewardEarnedListener(4, novelDetailPagerFragment2));
            }
        }
    }
}
