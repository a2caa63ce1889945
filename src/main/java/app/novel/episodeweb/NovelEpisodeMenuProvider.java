/*
 * Menu callbacks for the web episode screen. onCreateMenu inflates the menu and picks light or
 * dark icons from the stored theme preference. onMenuItemSelected sends each item to one action:
 * navigate up, show an info dialog, open the mark-all dialog, flip the theme, open a page in a
 * Custom Tab, or show or load a rewarded ad. The theme and reward branches share state with other
 * classes through the "key_theme_mode" preferences file and the view model's rewardedAd field.
 */
package app.novel.episodeweb;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galsara.naroreader.R;
import com.galsara.naroreader.ui.novel.episode.web.NovelEpisodeWebFragment;

import java.util.Locale;

import adsupport.AdRequestConfig;
import compat.CustomTabsHelper;
import coroutines.CoroutineUtils;
import extras.BundleUtil;
import menus.MenuCallbacks;
import nav.SimpleDirections;
import navigation.NavigationHelper;
import nightmode.ThemeModePreferences;
import rewardads.RewardAd;
import rewards.RewardEarnedListener;
import support.EventLogger;
import theme.ThemeUtil;

public final class NovelEpisodeMenuProvider implements MenuCallbacks {

    public final NovelEpisodeWebFragment fragment;

    public NovelEpisodeMenuProvider(NovelEpisodeWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        NovelEpisodeWebFragment fragment = this.fragment;
        switch (itemId) {
            // The home item pops the navigation stack instead of finishing the activity.
            case android.R.id.home:
                NavigationHelper.findNavController(fragment).navigateUp();
                break;
            case R.id.about_dark_mode: {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.T(), R.style.AlertDialogTheme);
                String title = fragment.o(R.string.novel_episode_about_dark_mode_dialog_title);
                // The title and message go straight into the builder's params fields d and f
                // before the OK button is added and the builder's d() is called.
                AlertController.AlertParams params = builder.a;
                params.d = title;
                params.f = fragment.o(R.string.novel_episode_about_dark_mode_dialog_message);
                builder.c(R.string.dialog_ok, null);
                builder.d();
                break;
            }
            // Both mark-all items open the same dialog; the boolean decides whether
            // MarkAllDialogClickListener marks episodes read (true) or unread (false).
            case R.id.all_read:
                NovelEpisodeWebFragment.showMarkAllDialog(fragment, true);
                break;
            case R.id.all_unread:
                NovelEpisodeWebFragment.showMarkAllDialog(fragment, false);
                break;
            case R.id.ic_app_theme_mode: {
                Context currentContext = fragment.j();
                SharedPreferences sharedPreferences;
                Context context;
                int eventName;
                // The preference reads as false when j() returns null or the preferences file is
                // null, so the else branch runs and turns dark mode on. For example, a stored true
                // saves false, calls applyNightMode(1) and logs the light-mode event.
                if ((currentContext == null || (sharedPreferences = currentContext.getSharedPreferences("key_theme_mode", 0)) == null) ? false : sharedPreferences.getBoolean("key_mode_type", false)) {
                    ThemeUtil.saveDarkMode(fragment.j(), false);
                    ThemeModePreferences.applyNightMode(1);
                    context = fragment.j();
                    eventName = R.string.key_event_light_mode;
                } else {
                    ThemeUtil.saveDarkMode(fragment.j(), true);
                    ThemeModePreferences.applyNightMode(2);
                    context = fragment.j();
                    eventName = R.string.key_event_dark_mode;
                }
                // One analytics event is logged per toggle, named after the mode just switched to.
                EventLogger.logEvent(context, eventName, null, null);
                break;
            }
            case R.id.novel_info: {
                String action = "android.intent.action.VIEW";
                Intent intentBuilder = new Intent(action);
                String sessionExtra = "android.support.customtabs.extra.SESSION";
                // A fresh Intent never has the session extra, so this check always passes and a
                // session key with a null binder is added. The following extras are the Custom
                // Tabs keys, set by hand: instant apps enabled and share state 0.
                if (!intentBuilder.hasExtra(sessionExtra)) {
                    Bundle bundle = new Bundle();
                    BundleUtil.putBinder(bundle, sessionExtra, null);
                    intentBuilder.putExtras(bundle);
                }
                intentBuilder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intentBuilder.putExtras(new Bundle());
                intentBuilder.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                Context context = fragment.j();
                // With no context from j(), nothing is opened and the item still counts as
                // handled.
                if (context == null) {
                    break;
                } else {
                    // The ncode is lowercased with Locale.ROOT so device locale rules cannot
                    // change its letters; a null ncode is concatenated as the text "null".
                    String ncode = fragment.getViewModel().getNovel().getNcode();
                    String lowerNcode;
                    if (ncode != null) {
                        lowerNcode = ncode.toLowerCase(Locale.ROOT);
                    } else {
                        lowerNcode = null;
                    }
                    intentBuilder.setData(Uri.parse("https://ncode.syosetu.com/novelview/infotop/ncode/" + lowerNcode));
                    CustomTabsHelper.Launcher.start(context, intentBuilder, null);
                    break;
                }
            }
            // Same Custom Tabs intent as the novel info branch, but the page address ends with the
            // novel's userId.
            case R.id.novel_writer: {
                String action = "android.intent.action.VIEW";
                Intent intentBuilder = new Intent(action);
                String sessionExtra = "android.support.customtabs.extra.SESSION";
                if (!intentBuilder.hasExtra(sessionExtra)) {
                    Bundle bundle = new Bundle();
                    BundleUtil.putBinder(bundle, sessionExtra, null);
                    intentBuilder.putExtras(bundle);
                }
                intentBuilder.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intentBuilder.putExtras(new Bundle());
                intentBuilder.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                Context context = fragment.j();
                if (context == null) {
                    break;
                } else {
                    intentBuilder.setData(Uri.parse("https://mypage.syosetu.com/" + fragment.getViewModel().getNovel().getUserId()));
                    CustomTabsHelper.Launcher.start(context, intentBuilder, null);
                    break;
                }
            }
            case R.id.watch_reward:
                // A stored ad is shown at once, with a RewardEarnedListener bound to this
                // fragment; nothing happens if h() returns null.
                if (fragment.getViewModel().rewardedAd != null) {
                    RewardAd rewardedAd = fragment.getViewModel().rewardedAd;
                    if (rewardedAd != null) {
                        FragmentActivity activity = fragment.h();
                        if (activity == null) {
                            break;
                        } else {
                            rewardedAd.show(activity, new RewardEarnedListener(fragment));
                            break;
                        }
                    }
                } else {
                    // With no stored ad, the loading dialog is pushed first. RewardAdLoadCallback
                    // later pops it and either shows the ad or shows an error toast.
                    SimpleDirections directions = new SimpleDirections(R.id.action_novelEpisodeWebFragment_to_loadingDialogFragment);
                    CoroutineUtils.navigate(NavigationHelper.findNavController(fragment), directions);
                    Context context = fragment.j();
                    if (context == null) {
                        break;
                    } else {
                        String unitId = fragment.o(R.string.ad_novel_table_reward_unit_id);
                        AdRequestConfig.Builder requestBuilder = new AdRequestConfig.Builder();
                        RewardAd.load(context, unitId, new AdRequestConfig(requestBuilder), new RewardAdLoadCallback(fragment));
                        // The field is read immediately after the load request, so the dismiss
                        // callback is attached only if an ad was already stored at this moment.
                        RewardAd rewardedAd = fragment.getViewModel().rewardedAd;
                        if (rewardedAd == null) {
                            break;
                        } else {
                            rewardedAd.setContentCallback(new RewardAdDismissCallback(fragment));
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Every item, including ids not handled above, is reported as consumed.
        return true;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_novel_episode_web, menu);
        MenuItem themeItem = menu.findItem(R.id.ic_app_theme_mode);
        Fragment fragment = this.fragment;
        Context themedContext = fragment.T();
        Context currentContext = fragment.j();
        SharedPreferences sharedPreferences;
        int themeIcon;
        // The same preference test as the theme toggle: true gives the white icons for the theme
        // and overflow items, and false or unreadable preferences give the black ones.
        if ((currentContext == null || (sharedPreferences = currentContext.getSharedPreferences("key_theme_mode", 0)) == null) ? false : sharedPreferences.getBoolean("key_mode_type", false)) {
            themeIcon = R.drawable.baseline_brightness_7_white_24;
        } else {
            themeIcon = R.drawable.baseline_brightness_4_black_24;
        }
        themeItem.setIcon(CustomTabsHelper.Drawables.get(themedContext, themeIcon));
        MenuItem menuItem = menu.findItem(R.id.ic_menu);
        Context themedContext2 = fragment.T();
        Context currentContext2 = fragment.j();
        SharedPreferences sharedPreferences2;
        int menuIcon;
        if ((currentContext2 == null || (sharedPreferences2 = currentContext2.getSharedPreferences("key_theme_mode", 0)) == null) ? false : sharedPreferences2.getBoolean("key_mode_type", false)) {
            menuIcon = R.drawable.baseline_more_vert_white_24;
        } else {
            menuIcon = R.drawable.baseline_more_vert_black_24;
        }
        menuItem.setIcon(CustomTabsHelper.Drawables.get(themedContext2, menuIcon));
    }
}
