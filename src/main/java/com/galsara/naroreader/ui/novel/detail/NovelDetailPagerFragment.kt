/*
 * Runs the novel reading screen: it loads the reader's saved settings into NovelDetailViewModel,
 * builds the toolbar menu, and drives two ViewPager2 pagers plus AdMob banner and rewarded ads.
 * onCreate fills the view model from SharedPreferences before onViewCreated attaches observers,
 * which apply those values to the toolbar and pager. Page selections on the horizontal pager can
 * load the next text and add a page, and position 0 on the vertical pager steps back a page; both
 * paths then reset the horizontal pager to item 0. Separate preference files hold the theme mode,
 * the time a reward was last earned and a one-time tutorial flag, each written in one callback and
 * read in another.
 */
package com.galsara.naroreader.ui.novel.detail

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.galsara.naroreader.R
import com.galsara.naroreader.data.local.DisplayFormatType
import app.binding.FragmentNovelDetailPagerBinding
import analytics.EventLogger
import app.di.DaggerFragment
import app.novel.detail.ActionNovelDetailToNovelList
import app.novel.detail.NovelDetailPagerFragmentArgs
import app.novel.detail.NovelDetailViewModel
import app.novel.detail.PageSelectedCallback
import app.novel.detail.SwipeSensitivityHandler
import app.novel.detail.RewardedAdResetCallback
import app.novel.detail.ToolbarSetupHandler
import reward.RewardEarnedListener
import app.textcolor.DarkModeTextColor
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject

class NovelDetailPagerFragment : DaggerFragment(R.layout.fragment_novel_detail_pager) {
    /**
     * Four constants name SharedPreferences files (KEY_NOVEL_DETAIL, KEY_THEME_MODE,
     * KEY_SHOW_REWARD_AD, KEY_TUTORIAL_BALLOON). The others are keys or defaults inside those
     * files, so a rename here orphans values already stored on devices.
     */
    companion object {
        private const val KEY_NOVEL_DETAIL = "key_novel_detail"
        private const val KEY_DARK_MODE_TEXT_COLOR = "key_dark_mode_text_color"
        private const val KEY_SWIPE_SENSITIVITY_VALUE = "key_swipe_sensitivity_value"
        private const val KEY_TEXT_SIZE = "key_text_size"
        private const val DEFAULT_TEXT_SIZE = 14
        private const val KEY_LINE_SPACING_MULTIPLIER = "key_line_spacing_multiplier"
        private const val DEFAULT_LINE_SPACING_MULTIPLIER = 1.3f
        private const val DEFAULT_SWIPE_SENSITIVITY = 3
        private const val KEY_THEME_MODE = "key_theme_mode"
        private const val KEY_MODE_TYPE = "key_mode_type"
        private const val KEY_SHOW_REWARD_AD = "key_show_reward_ad"
        private const val KEY_SHOW_REWARD_AD_DATE = "key_show_reward_ad_date"
        private const val KEY_TUTORIAL_BALLOON = "key_tutorial_balloon"
        private const val KEY_NOVEL_DETAIL_TOOLBAR_MENU_ITEM = "key_novel_detail_toolbar_menu_item"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily through viewModelFactory, so the first access, in onCreate, needs the
     * injected factory to be set by then.
     */
    val viewModel: NovelDetailViewModel by viewModels {
        viewModelFactory
    }

    // The binding already made for the view is looked up
    val binding: FragmentNovelDetailPagerBinding get() = DataBindingUtil.bind(requireView())!!

    /**
     * Navigation arguments supply the novel and the starting page, which onCreate copies into the
     * view model.
     */
    private val args: NovelDetailPagerFragmentArgs by navArgs()

    /**
     * Restores the reader settings from the KEY_NOVEL_DETAIL file into the view model's live data
     * before any view exists. Each read falls back to its default both when the key is missing and
     * when the fragment has no context, so the helper's null never reaches the view model.
     */
    @Suppress("MagicNumber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fun getSharedPreferences(): SharedPreferences? =
            context?.getSharedPreferences(
                KEY_NOVEL_DETAIL,
                Context.MODE_PRIVATE
            )
        viewModel.novel = args.novel
        viewModel.page = args.page
        // The format chosen last time (DisplayFormatConfirmListener), horizontal until one is.
        viewModel.mutableDisplayFormat.value = DisplayFormatType.values().firstOrNull { it.type == getSharedPreferences()?.getString("key_display_format_type", null) }
            ?: DisplayFormatType.HORIZONTAL
        // Text size defaults to 14 when unset; the value is stored as an Int.
        viewModel.mutableTextSize.value = getSharedPreferences()
            ?.getInt(
                KEY_TEXT_SIZE,
                DEFAULT_TEXT_SIZE
            )
            ?: DEFAULT_TEXT_SIZE
        // Line spacing multiplier defaults to 1.3.
        viewModel.mutableLineSpacing.value = getSharedPreferences()
            ?.getFloat(
                KEY_LINE_SPACING_MULTIPLIER,
                DEFAULT_LINE_SPACING_MULTIPLIER
            )
            ?: DEFAULT_LINE_SPACING_MULTIPLIER
        // The stored Int is an ordinal into DarkModeTextColor. Without a stored value, the middle
        // entry is used: with five entries, 5 / 2 = 2 picks the third.
        viewModel.mutableSettingsState.value =
            DarkModeTextColor.values()[getSharedPreferences()
                ?.getInt(
                    KEY_DARK_MODE_TEXT_COLOR,
                    DarkModeTextColor.values().size / 2
                )
                ?: DarkModeTextColor.values().size / 2]
        // The swipe sensitivity is stored in mutableSwipeSensitivity; the observer below applies it.
        viewModel.mutableSwipeSensitivity.value = getSharedPreferences()
            ?.getInt(
                KEY_SWIPE_SENSITIVITY_VALUE,
                DEFAULT_SWIPE_SENSITIVITY
            )
            ?: DEFAULT_SWIPE_SENSITIVITY
        // Logs one open event each time the fragment is created, which includes re-creation.
        EventLogger.logEvent(context, R.string.key_event_open_novel_detail_pager, null, null)
    }

    /**
     * Chooses the menu resource from the saved theme flag: when dark mode is stored,
     * menu_novel_detail_light_mode is inflated, otherwise menu_novel_detail_dark_mode.
     */
    @Suppress("MagicNumber")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val isDarkMode = context?.getSharedPreferences(KEY_THEME_MODE, Context.MODE_PRIVATE)
            ?.getBoolean(KEY_MODE_TYPE, false) ?: false
        inflater.inflate(
            if (isDarkMode) {
                R.menu.menu_novel_detail_light_mode
            } else {
                R.menu.menu_novel_detail_dark_mode
            },
            menu
        )
        // Locale.ENGLISH.toString() is "en", so any non-English device language gets the reward
        // item's title from Firebase Remote Config instead of the bundled string.
        if (Locale.getDefault().language != Locale.ENGLISH.toString()) {
            menu.findItem(R.id.watch_reward)
                .setTitle(
                    FirebaseRemoteConfig.getInstance().getString("toolbar_menu_watch_reward_text")
                )
        }
    }

    /**
     * Returns true for every item it handles, including early exits when there is no context.
     * Returning false lets unknown items fall through to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp()
                true
            }
            R.id.ic_dark_mode -> {
                // Persisting the flag before switching the night mode means the next
                // onCreateOptionsMenu inflates the menu that matches the new theme.
                context?.getSharedPreferences(KEY_THEME_MODE, Context.MODE_PRIVATE)?.edit {
                    putBoolean(KEY_MODE_TYPE, true)
                }
                // setDefaultNightMode applies app-wide, not only to this screen.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                EventLogger.logEvent(context, R.string.key_event_dark_mode, null, null)
                true
            }
            R.id.ic_light_mode -> {
                context?.getSharedPreferences(KEY_THEME_MODE, Context.MODE_PRIVATE)?.edit {
                    putBoolean(KEY_MODE_TYPE, false)
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                EventLogger.logEvent(context, R.string.key_event_light_mode, null, null)
                true
            }
            R.id.about_dark_mode -> {
                AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(getString(R.string.novel_detail_about_dark_mode_dialog_title))
                    .setMessage(getString(R.string.novel_detail_about_dark_mode_dialog_message))
                    .setPositiveButton(R.string.dialog_ok, null)
                    .show()
                true
            }
            R.id.novel_info -> {
                val intent = CustomTabsIntent.Builder().build()
                val context = context ?: return true
                // Lowercasing with Locale.ROOT keeps the URL the same on every device locale; a
                // locale such as Turkish would otherwise map "I" to a dotless i.
                val lowercaseNcode = viewModel.novel.ncode?.lowercase(Locale.ROOT)
                intent.launchUrl(
                    context,
                    Uri.parse("https://ncode.syosetu.com/novelview/infotop/ncode/$lowercaseNcode")
                )
                true
            }
            R.id.novel_writer -> {
                val intent = CustomTabsIntent.Builder().build()
                val context = context ?: return true
                intent.launchUrl(
                    context,
                    Uri.parse("https://mypage.syosetu.com/" + viewModel.novel.userId)
                )
                true
            }
            R.id.swipe_sensitivity -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_novelDetailPagerFragment_to_swipeSensitivitySettingDialogFragment))
                true
            }
            // Shows an already-loaded rewarded ad at once; otherwise it opens a loading dialog and
            // requests a new ad.
            R.id.watch_reward -> {
                if (viewModel.rewardedAd != null) {
                    viewModel.rewardedAd?.let { ad ->
                        val activity = activity ?: return true
                        // The lambda runs when the user earns the reward and stores the current
                        // time as an ISO string, which onViewCreated later parses to decide
                        // whether to hide the banner.
                        ad.show(activity) {
                            context?.getSharedPreferences(KEY_SHOW_REWARD_AD, Context.MODE_PRIVATE)?.edit {
                                putString(KEY_SHOW_REWARD_AD_DATE, LocalDateTime.now().toString())
                            }
                        }
                    }
                    return true
                }
                // The loading dialog is pushed onto the back stack; both load callbacks call
                // navigateUp to close it before anything else is shown.
                findNavController().navigate(
                    R.id.action_novelDetailPagerFragment_to_loadingDialogFragment,
                    Bundle(),
                    null
                )
                val context = context ?: return true
                RewardedAd.load(
                    context,
                    getString(R.string.ad_novel_detail_reward_unit_id),
                    AdRequest.Builder().build(),
                    object : RewardedAdLoadCallback() {
                        // Caches the ad in the view model so a later tap can show it without
                        // loading again, installs the reset callback before showing, and shows the
                        // ad only after the loading dialog is closed.
                        override fun onAdLoaded(ad: RewardedAd) {
                            viewModel.rewardedAd = ad
                            viewModel.canShowRewardAd.value = true
                            ad.setFullScreenContentCallback(RewardedAdResetCallback(this@NovelDetailPagerFragment))
                            findNavController().navigateUp()
                            ad.show(requireActivity(), RewardEarnedListener(4, this@NovelDetailPagerFragment))
                        }
                        // A failed load closes the loading dialog and reports a network failure.
                        // Nothing is cached, so the next tap tries again.
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            findNavController().navigateUp()
                            showSnackBar(messageRes = R.string.common_network_message_failure)
                        }
                    }
                )
                viewModel.rewardedAd?.setFullScreenContentCallback(
                    object : FullScreenContentCallback() {
                        /**
                         * Called when ad dismissed full screen content.
                         */
                        override fun onAdDismissedFullScreenContent() {
                            viewModel.rewardedAd = null
                        }
                    }
                )
                true
            }
            // The reader's settings dialogs; each item carries its dialog's destination id.
            R.id.displayFormatDialogFragment, R.id.resizeTextDialogFragment,
            R.id.settingLineSpacingDialogFragment, R.id.darkModeChangeTextColorDialogFragment -> {
                findNavController().navigate(item.itemId)
                true
            }
            else -> false
        }
    }

    /**
     * Hides the activity's bottom navigation each time the fragment starts; nothing here makes it
     * visible again.
     */
    override fun onStart() {
        super.onStart()
        activity?.findViewById<BottomNavigationView>(R.id.bottom_navigation)?.visibility = View.GONE
    }

    /**
     * Wires the binding to the view model, registers observers and pager callbacks, then decides
     * on the banner ad and the one-time tutorial balloon.
     */
    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
        // this fragment.
        setHasOptionsMenu(true)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Each observer acts only when getContentIfNotHandled yields content. Here a retry event
        // offers a dialog whose positive button navigates to the novel list for the current novel.
        viewModel.retryEvent.observe(
            viewLifecycleOwner,
            Observer { retry ->
                if (retry.getContentIfNotHandled() != null) {
                    allowBackPressDialog(
                        positiveText = R.string.novel_detail_navigate_to_novel_list_positive_text,
                        callback = { findNavController().navigate(ActionNovelDetailToNovelList(viewModel.novel)) }
                    )
                }
            }
        )
        viewModel.uriEvent.observe(
            viewLifecycleOwner,
            Observer { event ->
                val uri = event.getContentIfNotHandled() ?: return@Observer
                val context = context ?: return@Observer
                CustomTabsIntent.Builder().build().launchUrl(context, uri)
            }
        )
        // The view model's page is 1-based and the vertical pager is 0-based. Page "3" selects
        // item 2, and a null page selects item 0.
        viewModel.refreshEvent.observe(
            viewLifecycleOwner,
            Observer {
                if (it.getContentIfNotHandled() == null) return@Observer
                viewModel.loadText()
                binding.verticalPager.setCurrentItem((viewModel.page?.toInt() ?: 1) - 1, false)
                showSnackBar(messageRes = R.string.novel_detail_swipe_refresh_message)
            }
        )
        // Any change of display format rebuilds the toolbar through ToolbarSetupHandler and then
        // opens the overflow menu.
        viewModel.mutableDisplayFormat.observe(
            viewLifecycleOwner,
            Observer {
                ToolbarSetupHandler(this).invoke(it)
                binding.toolbar.showOverflowMenu()
            }
        )
        viewModel.mutableSwipeSensitivity.observe(
            viewLifecycleOwner,
            Observer {
                // The swipe sensitivity scales the page pager's touch slop.
                SwipeSensitivityHandler(this).invoke(it)
            }
        )
        binding.novelDetailPager.registerOnPageChangeCallback(PageSelectedCallback(this))
        // The navigation icon is hidden on page 1 and shown on every other page. Examples: page 1
        // gives false; on a 10-episode novel, page 10 gives true.
        binding.novelDetailPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val curPage = viewModel.page?.toInt() ?: 1
                    if (curPage <= 1) {
                        viewModel.navigationIcon.value = false
                    // The last page is the novel's episode count, as the pager adapter counts it.
                    } else if (curPage >= (viewModel.novel?.generalAllNo ?: 1)) {
                        viewModel.navigationIcon.value = true
                    } else if (position == 2) {
                        viewModel.navigationIcon.value = true
                        viewModel.rewardedAd?.setFullScreenContentCallback(
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    showRewardedAdDialog(viewModel)
                                }
                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    viewModel.loadNextText()
                                    viewModel.addPage()
                                    binding.novelDetailPager.setCurrentItem(
                                        0,
                                        false
                                    )
                                }
                            }
                        )
                    } else {
                        viewModel.navigationIcon.value = true
                    }
                }
            }
        )
        // Selecting item 0 of the vertical pager means stepping back. The previous text loads, the
        // page number drops by one, and the horizontal pager returns to its first item.
        binding.verticalPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (position == 0) {
                        viewModel.previousText()
                        viewModel.minusPage()
                        binding.novelDetailPager.setCurrentItem(
                            0,
                            false
                        )
                    }
                }
            }
        )

        // A missing timestamp, meaning no reward was ever recorded, shows the banner.
        val lastRewardedAdDate =
            context?.getSharedPreferences(KEY_SHOW_REWARD_AD, Context.MODE_PRIVATE)?.getString(
                KEY_SHOW_REWARD_AD_DATE,
                null
            )
        val lastRewardedAdDateTime = lastRewardedAdDate?.let { LocalDateTime.parse(it) }
        // The banner stays hidden for two hours after a reward ad was watched
        val shouldShowAd = lastRewardedAdDateTime == null ||
            lastRewardedAdDateTime.until(LocalDateTime.now(), ChronoUnit.HOURS) > 2L
        if (shouldShowAd) {
            context?.let { context ->
                val adView = AdView(context)
                binding.adContainerView.addView(adView)
                val display = activity?.windowManager?.defaultDisplay
                val outMetrics = DisplayMetrics()
                display?.getMetrics(outMetrics)
                val density = outMetrics.density
                // The container width is 0 before layout, so the screen width is used instead.
                // Dividing by density turns pixels into dp: 1080 px at density 2.625 gives 411 dp
                // for the adaptive banner size.
                val adWidthPixels = binding.adContainerView.width.toFloat().takeIf { it != .0f }
                    ?: outMetrics.widthPixels.toFloat()
                val adWidth = (adWidthPixels / density).toInt()
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
                adView.adUnitId = getString(R.string.ad_novel_detail_banner_unit_id)
                adView.setAdSize(adSize)
                // The SDK is initialized before the first ad request; the empty listener ignores
                // the completion status.
                MobileAds.initialize(context) { }
                adView.loadAd(AdRequest.Builder().build())
            }
        } else {
            binding.adContainerView.visibility = View.GONE
        }

        val didShowBalloon =
            context
                ?.getSharedPreferences(KEY_TUTORIAL_BALLOON, Context.MODE_PRIVATE)
                ?.getBoolean(
                    KEY_NOVEL_DETAIL_TOOLBAR_MENU_ITEM,
                    false
                )
                ?: false
        // The tutorial balloon points at the toolbar reward item, fades in, and closes on a tap or
        // after 8000 ms. Its arrow sits at 0.9 of the balloon's width.
        if (!didShowBalloon) {
            context?.let { context ->
                Balloon.Builder(context)
                    .setArrowSize(8)
                    .setAlpha(1.0F)
                    .setPadding(8)
                    .setArrowPosition(0.9F)
                    .setCornerRadius(4.0F)
                    .setTextResource(R.string.balloon_novel_detail_toolbar_reward)
                    .setTextColorResource(R.color.balloon_text)
                    .setBackgroundColorResource(R.color.colorPrimary)
                    .setBalloonAnimation(BalloonAnimation.FADE)
                    .setArrowOrientation(ArrowOrientation.TOP)
                    .setDismissWhenClicked(true)
                    .setAutoDismissDuration(8000L)
                    .build()
                    .showAlignBottom(binding.toolbar)
                // The flag is written right after showing, so the balloon appears only once even
                // if the user never reads it.
                this.context
                    ?.getSharedPreferences(KEY_TUTORIAL_BALLOON, Context.MODE_PRIVATE)
                    ?.edit {
                        putBoolean(KEY_NOVEL_DETAIL_TOOLBAR_MENU_ITEM, true)
                    }
            }
        }
    }
}
