package reward;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import org.threeten.bp.LocalDateTime;

/**
 * Rewarded-ad listener of the episode table, episode web and reader screens: when the reward is
 * earned it stores the time under key_show_reward_ad / key_show_reward_ad_date, which keeps the
 * screens' banners hidden for the next two hours. kind is the screen's index in the merged
 * listener (4 the reader, 5 the episode table).
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final int kind;
    public final Fragment fragment;

    public RewardEarnedListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public RewardEarnedListener(Fragment fragment) {
        this(0, fragment);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        Context context = fragment.getContext();
        SharedPreferences sharedPreferences;
        if (context == null || (sharedPreferences = context.getSharedPreferences("key_show_reward_ad", 0)) == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("key_show_reward_ad_date", LocalDateTime.now().toString());
        editor.apply();
    }
}
