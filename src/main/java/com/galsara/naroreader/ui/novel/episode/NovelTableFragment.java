/*
 * Shows a novel's episode table with options-menu actions, a rewarded ad and an optional banner
 * ad. The constructor only wires lazy delegates: the ViewModel comes from this fragment's own
 * ViewModelStore through FragmentProvider, StoreOwnerProvider and ViewModelStoreProvider, and the
 * navigation args come from the arguments bundle through FragmentArgsProvider. onCreate loads the
 * Novel from those args into the ViewModel, starts the table fetch, restores the grouping choice
 * and builds the adapter. onViewCreated then binds the view, observes UI state and decides whether
 * to show the banner. Preference files hold the theme mode, the grouping choice and a stored
 * reward-ad date that the menu handlers and view setup share.
 */
package com.galsara.naroreader.ui.novel.episode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.BundleCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import ads.AdInitializationListener;

import analytics.EventLogger;

import app.binding.FragmentNovelTableBinding;
import app.novel.detail.NavigateUpObserver;
import app.novel.episode.NovelTableFragmentArgs;
import app.novel.episode.PageRequestObserver;
import app.novel.episode.EventObserver;
import app.novel.episode.DialogClickListener;
import app.novel.episode.UiStateHandler;
import app.novel.episode.ReadMoreBindHandler;
import app.novel.episode.RewardAdCallback;
import app.novel.episode.AdDismissListener;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galsara.naroreader.R;
import com.galsara.naroreader.data.model.Novel;

import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.Locale;

import androidx.navigation.NavController;

import com.google.android.gms.ads.MobileAds;

import app.di.DaggerFragment;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import reward.RewardEarnedListener;

public final class NovelTableFragment extends DaggerFragment {
    /**
     * Kotlin property metadata for the binding property, filled once in the static initializer
     * below.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Created in onCreate and kept for the fragment's lifetime; the sort action replaces its items
     * and refreshes it.
     */
    public NovelTableAdapter adapter;
    /**
     * Parses NovelTableFragmentArgs from the arguments bundle on the first getValue call and
     * returns the same args afterwards.
     */
    public final NavArgsLazy<NovelTableFragmentArgs> navArgs;
    /**
     * Resolves to NovelTableViewModel on first access; see the constructor for how its store,
     * extras and factory are chosen.
     */
    public final Lazy<NovelTableViewModel> viewModel;
    /**
     * Must be assigned before getViewModel is first called, because the factory getter built in
     * the constructor throws UninitializedPropertyAccessException while it is null.
     */
    public ViewModelProvider.Factory viewModelFactory;

    static {
        // One element because binding is the only listed property; the second string is its JVM
        // getter signature.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NovelTableFragment.class), "binding",
                "getBinding()Lcom/galsara/naroreader/databinding/FragmentNovelTableBinding;");
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

    public NovelTableFragment() {
        super(R.layout.fragment_novel_table);
        // Defers reading viewModelFactory until the ViewModel is first created, since the field is
        // still unassigned while the constructor runs.
        final class ViewModelFactoryGetter extends Lambda implements Function0 {
            public ViewModelFactoryGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = NovelTableFragment.this.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return factory;
            }
        }
        ViewModelFactoryGetter viewModelFactoryGetter = new ViewModelFactoryGetter();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // LazyThreadSafetyMode.NONE skips synchronization; one Lazy is shared so the store
        // provider and the extras provider resolve the same owner, which here is this fragment.
        Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        // Nothing is created yet: the ViewModel is built, or fetched from this fragment's store,
        // on the first getViewModel call, using the factory getter.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NovelTableViewModel.class), new ViewModelStoreProvider(ownerDelegate), new CreationExtrasProvider(ownerDelegate), viewModelFactoryGetter);
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(NovelTableFragmentArgs.class), new FragmentArgsProvider(this));
    }

    /**
     * Order matters: novel is assigned first because every later getNovel() call here reads it,
     * and the adapter is built last from the populated ViewModel.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NovelTableViewModel novelViewModel = getViewModel();
        // Reading navArgs here throws IllegalStateException when the fragment has no arguments
        // bundle.
        Novel novel = this.navArgs.getValue().novel;
        Intrinsics.checkNotNullExpressionValue(novel, "novel");
        novelViewModel.novel = novel;
        getViewModel().fetchNovelTable();
        NovelTableViewModel sortViewModel = getViewModel();
        // The saved grouping applies only to bookmarked novels; for example a non-bookmarked novel
        // starts with false even if key_sort holds true.
        boolean groupBySection = false;
        if (getViewModel().getNovel().isBookmark().get()) {
            Context context = getContext();
            SharedPreferences sharedPreferences;
            // With no context or no preferences object, groupBySection keeps its default of false.
            if (!(context == null || (sharedPreferences = context.getSharedPreferences("key_novel_table", Context.MODE_PRIVATE)) == null)) {
                groupBySection = sharedPreferences.getBoolean("key_sort", false);
            }
        }
        sortViewModel.groupBySection = groupBySection;
        // These three observe with the fragment itself as owner, while tableState and
        // selectedEpisode in onViewCreated use getViewLifecycleOwner().
        getViewModel().getPageRequest().observe(this, new PageRequestObserver(this));
        getViewModel().getReadMenuEvent().observe(this, new EventObserver(this, 0));
        getViewModel().getBackEvent().observe(this, new NavigateUpObserver(this, 1));
        // The adapter is created only here, so the sort action in onOptionsItemSelected throws if this method has not
        // run.
        this.adapter = new NovelTableAdapter(getViewModel().getNovel(), getViewModel());
        EventLogger.logEvent(getContext(), R.string.key_event_open_novel_table, null, null);
    }

    /**
     * Picks the menu for the stored theme, sets the sort icon from groupBySection, limits
     * bookmark-only items and adjusts the reward title.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        boolean isBookmark;
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        Context context = getContext();
        boolean isDarkMode = false;
        SharedPreferences sharedPreferences;
        if (!(context == null || (sharedPreferences = context.getSharedPreferences("key_theme_mode", Context.MODE_PRIVATE)) == null)) {
            isDarkMode = sharedPreferences.getBoolean("key_mode_type", false);
        }
        // A stored key_mode_type of true inflates menu_novel_table_light_mode and false the
        // dark-mode menu; the dark and light handlers in onOptionsItemSelected write this flag.
        menuInflater.inflate(isDarkMode ? R.menu.menu_novel_table_light_mode : R.menu.menu_novel_table_dark_mode, menu);
        isBookmark = getViewModel().getNovel().isBookmark().get();
        MenuItem sortItem = menu.findItem(R.id.ic_sort);
        // true shows the descending sort icon, false the ascending one; the sort action calls
        // invalidateOptionsMenu so this runs again and swaps it.
        sortItem.setIcon(getViewModel().groupBySection ? R.drawable.baseline_sort_desc_24 : R.drawable.baseline_sort_asc_24);
        Drawable icon = sortItem.getIcon();
        if (icon != null) {
            Context iconContext = getContext();
            // Without a context the method returns early, so the visibility and reward-title
            // updates below are skipped.
            if (iconContext == null) {
                return;
            }
            icon.setColorFilter(ContextCompat.getColor(iconContext, R.color.icon), PorterDuff.Mode.SRC_ATOP);
        }
        // Sort, all-read and all-unread appear only for bookmarked novels.
        sortItem.setVisible(isBookmark);
        menu.findItem(R.id.all_read).setVisible(isBookmark);
        menu.findItem(R.id.all_unread).setVisible(isBookmark);
        // For any default language other than English the watch_reward title comes from Firebase
        // Remote Config under toolbar_menu_watch_reward_text; English keeps the title from the
        // menu resource.
        if (!Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en")) {
            menu.findItem(R.id.watch_reward).setTitle(FirebaseRemoteConfig.getInstance().getString("toolbar_menu_watch_reward_text"));
        }
    }

    /**
     * Returns true for every item handled here and false for the rest, leaving those to other
     * handlers.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        SharedPreferences sharedPreferences;
        Intrinsics.checkNotNullParameter(menuItem, "item");
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                NavHostFragment.findNavController(this).navigateUp();
                return true;
            // Both bulk actions first ask for confirmation; the flag picks the message and the
            // action run on OK.
            case R.id.all_read:
                showConfirmDialog(true);
                return true;
            case R.id.all_unread:
                showConfirmDialog(false);
                return true;
            // The flag is saved with apply(), which writes in the background, before
            // setDefaultNightMode, which may recreate the activity; the next onCreateOptionsMenu
            // then inflates the matching menu.
            case R.id.ic_dark_mode:
                Context context = getContext();
                if (!(context == null || (sharedPreferences = context.getSharedPreferences("key_theme_mode", Context.MODE_PRIVATE)) == null)) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(editor, "editor");
                    editor.putBoolean("key_mode_type", true);
                    editor.apply();
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                EventLogger.logEvent(getContext(), R.string.key_event_dark_mode, null, null);
                return true;
            // Mirror of the dark-mode case: stores false and forces night mode off.
            case R.id.ic_light_mode:
                Context lightContext = getContext();
                if (!(lightContext == null || (sharedPreferences = lightContext.getSharedPreferences("key_theme_mode", Context.MODE_PRIVATE)) == null)) {
                    SharedPreferences.Editor lightEditor = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(lightEditor, "editor");
                    lightEditor.putBoolean("key_mode_type", false);
                    lightEditor.apply();
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                EventLogger.logEvent(getContext(), R.string.key_event_light_mode, null, null);
                return true;
            // Toggles grouping, saves it under key_sort, then gives the adapter the regrouped
            // list; for example false becomes true, true is written and getGroupedEpisodes
            // supplies the new items.
            case R.id.ic_sort:
                getViewModel().groupBySection = !getViewModel().groupBySection;
                Context sortContext = getContext();
                boolean groupBySection = getViewModel().groupBySection;
                if (!(sortContext == null || (sharedPreferences = sortContext.getSharedPreferences("key_novel_table", Context.MODE_PRIVATE)) == null)) {
                    SharedPreferences.Editor sortEditor = sharedPreferences.edit();
                    Intrinsics.checkNotNullExpressionValue(sortEditor, "editor");
                    sortEditor.putBoolean("key_sort", groupBySection);
                    sortEditor.apply();
                }
                NovelTableAdapter novelTableAdapter = this.adapter;
                if (novelTableAdapter != null) {
                    novelTableAdapter.items = getViewModel().getGroupedEpisodes();
                    // notifyDataSetChanged is used because the whole items list is replaced.
                    novelTableAdapter.notifyDataSetChanged();
                    Activity activity = getActivity();
                    if (activity != null) {
                        // Rebuilds the menu so onCreateOptionsMenu shows the icon for the new
                        // groupBySection.
                        activity.invalidateOptionsMenu();
                    }
                    EventLogger.logEvent(getContext(), R.string.key_event_novel_table_sort, null, null);
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            // Builds a Custom Tabs VIEW intent by hand, with a null session binder, instant apps
            // enabled and share state 0, then opens the novel's info page.
            case R.id.novel_info:
                Intent intent = new Intent("android.intent.action.VIEW");
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.putExtras(new Bundle());
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                Context infoContext = getContext();
                // Without a context the page is not opened, but the item still counts as handled.
                if (infoContext == null) {
                    return true;
                }
                String ncode = getViewModel().getNovel().getNcode();
                String lowerNcode = null;
                if (ncode != null) {
                    // Locale.ROOT keeps the lowercase result the same on every device locale.
                    lowerNcode = ncode.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerNcode, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                }
                intent.setData(Uri.parse("https://ncode.syosetu.com/novelview/infotop/ncode/" + lowerNcode));
                ContextCompat.startActivity(infoContext, intent, null);
                return true;
            // Same intent setup as novel_info, but the page is the author's page built from the
            // novel's user id.
            case R.id.novel_writer:
                Intent writerIntent = new Intent("android.intent.action.VIEW");
                if (!writerIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle writerBundle = new Bundle();
                    BundleCompat.putBinder(writerBundle, "android.support.customtabs.extra.SESSION", null);
                    writerIntent.putExtras(writerBundle);
                }
                writerIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                writerIntent.putExtras(new Bundle());
                writerIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                Context writerContext = getContext();
                if (writerContext == null) {
                    return true;
                }
                writerIntent.setData(Uri.parse("https://mypage.syosetu.com/" + getViewModel().getNovel().getUserId()));
                ContextCompat.startActivity(writerContext, writerIntent, null);
                return true;
            case R.id.watch_reward:
                // An existing rewardedAd is used directly; with none, a loading dialog is
                // pushed and a new request is started.
                if (getViewModel().rewardedAd != null) {
                    RewardedAd rewardedAd = getViewModel().rewardedAd;
                    if (rewardedAd != null) {
                        FragmentActivity rewardActivity = getActivity();
                        // Without an activity the ad is not shown, and the item is still consumed.
                        if (rewardActivity == null) {
                            return true;
                        }
                        rewardedAd.show(rewardActivity, new RewardEarnedListener(5, this));
                    }
                    return true;
                }
                // The loading dialog is pushed first; the ad load below then runs only when a
                // context is available.
                Bundle loadingArgs = new Bundle();
                NavController navController = NavHostFragment.findNavController(this);
                navController.navigate(R.id.action_novelTableFragment_to_loadingDialogFragment, loadingArgs, null);
                Context rewardContext = getContext();
                if (rewardContext == null) {
                    return true;
                }
                String adUnitId = getString(R.string.ad_novel_table_reward_unit_id);
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                // RewardAdCallback receives this fragment and gets the load outcome through the
                // callback, while rewardedAd is read again right after this call.
                RewardedAd.load(rewardContext, adUnitId, requestBuilder.build(), new RewardAdCallback(this));
                RewardedAd loadedAd = getViewModel().rewardedAd;
                // If rewardedAd is still null at this point, setFullScreenContentCallback is not called and no
                // AdDismissListener is attached here.
                if (loadedAd == null) {
                    return true;
                }
                loadedAd.setFullScreenContentCallback(new AdDismissListener(this));
                return true;
            default:
                return false;
        }
    }

    /**
     * The bar is looked up through the activity each time the fragment starts; a missing activity
     * or view leaves nothing to change.
     */
    @Override
    public final void onStart() {
        BottomNavigationView bottomNavigationView;
        super.onStart();
        Activity activity = getActivity();
        if (activity != null) {
            bottomNavigationView = activity.findViewById(R.id.bottom_navigation);
        } else {
            bottomNavigationView = null;
        }
        if (bottomNavigationView != null) {
            // The bottom navigation is hidden while this screen is shown.
            bottomNavigationView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the toolbar, binds the ViewModel, adds list dividers, observes state with the view
     * lifecycle owner, then shows or hides the banner ad.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        float adWidth;
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = getActivity();
        Toolbar toolbar = getBinding().toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        AppCompatActivity appCompatActivity = null;
        // The toolbar becomes the support action bar only when the host is an AppCompatActivity,
        // and then gets up navigation and the home icon.
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        }
        if (appCompatActivity != null) {
            appCompatActivity.setSupportActionBar(toolbar);
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            ActionBar homeActionBar = appCompatActivity.getSupportActionBar();
            if (homeActionBar != null) {
                homeActionBar.setDisplayShowHomeEnabled(true);
            }
        }
        // Enables onCreateOptionsMenu and onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
        // Set to true again each time the view is created.
        getViewModel().canOpenPage = true;
        getBinding().setViewModel(getViewModel());
        // The ViewModel also acts as the retry listener for the connection-error layout.
        getBinding().connectionErrorBinding.setRetryListener(getViewModel());
        Context context = getContext();
        if (context != null) {
            DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.divider);
            if (drawable != null) {
                divider.setDrawable(drawable);
            }
            getBinding().recyclerView.addItemDecoration(divider);
        }
        // The view lifecycle owner stops delivery when the view is destroyed, so a recreated view
        // does not leave earlier observers attached.
        getViewModel().getTableState().observe(getViewLifecycleOwner(), new FunctionObserver(new UiStateHandler(this)));
        getViewModel().getSelectedEpisode().observe(getViewLifecycleOwner(), new FunctionObserver(new ReadMoreBindHandler(this)));
        String shownDateText = null;
        Context prefsContext = getContext();
        SharedPreferences sharedPreferences;
        if (!(prefsContext == null || (sharedPreferences = prefsContext.getSharedPreferences("key_show_reward_ad", Context.MODE_PRIVATE)) == null)) {
            shownDateText = sharedPreferences.getString("key_show_reward_ad_date", null);
        }
        // LocalDateTime.parse expects ISO-8601 text and throws DateTimeParseException for any
        // other stored value.
        LocalDateTime shownDate = shownDateText != null ? LocalDateTime.parse(shownDateText) : null;
        // The banner stays hidden for two hours after the stored reward date.
        boolean showBanner = true;
        if (shownDate != null) {
            LocalDateTime now = LocalDateTime.now();
            ChronoUnit hours = ChronoUnit.HOURS;
            // until counts whole hours, truncated: a date stored 2 h 59 min ago gives 2, which is
            // at most 2, so the banner stays hidden, and at 3 h it shows. A future date gives a
            // negative count and also hides it.
            if (shownDate.until(now, hours) <= 2) {
                showBanner = false;
            }
        }
        if (showBanner) {
            // Without a context the banner is neither created nor hidden.
            Context adContext = getContext();
            if (adContext != null) {
                AdView adView = new AdView(adContext);
                getBinding().adContainerView.addView(adView);
                Activity adActivity = getActivity();
                WindowManager windowManager = adActivity != null ? adActivity.getWindowManager() : null;
                // If the window manager or display is missing, displayMetrics keeps its default
                // values.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                if (windowManager != null) {
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    if (defaultDisplay != null) {
                        defaultDisplay.getMetrics(displayMetrics);
                    }
                }
                float density = displayMetrics.density;
                float width = (float) getBinding().adContainerView.getWidth();
                // Before layout the container width is 0, so the full screen width in pixels is
                // used instead.
                if (width == 0.0f) {
                    adWidth = (float) displayMetrics.widthPixels;
                } else {
                    adWidth = width;
                }
                // The width is converted to dp by dividing by density; for example 1080 px at
                // density 2.75 gives 392.7, truncated to 392 dp.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adContext, (int) (adWidth / density));
                String adUnitId = getString(R.string.ad_novel_table_banner_unit_id);
                Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.ad_novel_table_banner_unit_id)");
                adView.setAdUnitId(adUnitId);
                adView.setAdSize(adSize);
                AdInitializationListener initializationListener = new AdInitializationListener();
                // MobileAds.initialize runs each time the banner is set up, right before the ad
                // request.
                MobileAds.initialize(adContext, initializationListener);
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                adView.loadAd(requestBuilder.build());
                return;
            }
            return;
        }
        // Reached only when showBanner is false, hiding the banner container.
        getBinding().adContainerView.setVisibility(View.GONE);
    }

    /**
     * requireView throws IllegalStateException when no view exists, so call this only between
     * onViewCreated and view destruction.
     */
    public final FragmentNovelTableBinding getBinding() {
        // DataBindingUtil hands back the binding already made for the current view.
        return DataBindingUtil.bind(requireView());
    }

    /**
     * The first call creates the ViewModel, so viewModelFactory must already be set.
     */
    public final NovelTableViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    public final void showConfirmDialog(boolean allRead) {
        // allRead picks the all-read text (true) or the all-unread text (false). The same flag goes to
        // the OK listener so the action matches the message.
        String message = getString(allRead ? R.string.novel_table_all_read_confirm_dialog_message : R.string.novel_table_all_unread_confirm_dialog_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(\n            i…e\n            }\n        )");
        // requireContext throws IllegalStateException if the fragment is not attached.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
        String title = getString(R.string.novel_table_confirm_dialog_title);
        builder.setTitle(title);
        builder.setMessage(message);
        // Only a positive button is set; the dialog is left without running anything by dismissing
        // it.
        builder.setPositiveButton(R.string.dialog_ok, new DialogClickListener(this, allRead));
        builder.create();
        builder.show();
    }
}
