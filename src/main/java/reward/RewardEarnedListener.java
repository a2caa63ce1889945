/*
 * Writes the current local date-time as ISO text into a private preferences file when the user
 * earns an ad reward. The fragment is used only for its context; kind is kept on the listener but
 * does not change what is saved.
 */
package reward;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import org.threeten.bp.LocalDateTime;

/**
 * Saves when a reward ad's reward was earned, so the screens keep their banner hidden for a while
 * after it. kind tells which screen passed it; every kind saves the same time.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final int kind;
    public final Fragment fragment;

    public RewardEarnedListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public RewardEarnedListener(Fragment fragment) {
        // Defaults kind to 0 for callers that don't pass a screen.
        this(0, fragment);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        Context context = fragment.getContext();
        // getContext is null once the fragment is detached, as when the reward arrives after the
        // user has left the screen; the time is then not saved.
        if (context == null) {
            return;
        }
        SharedPreferences.Editor edit = context.getSharedPreferences("key_show_reward_ad", Context.MODE_PRIVATE).edit();
        // Local time with no zone; LocalDateTime.parse reads this text back.
        edit.putString("key_show_reward_ad_date", LocalDateTime.now().toString());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after sees the new time.
        edit.apply();
    }
}
