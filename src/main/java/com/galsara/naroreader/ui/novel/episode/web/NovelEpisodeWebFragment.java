package com.galsara.naroreader.ui.novel.episode.web;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;
import app.novel.NovelEntity;
import java.util.List;

import ads.AdInitializationListener;

import analytics.EventLogger;

import app.di.DaggerDialogFragment;
import app.novel.episodeweb.EpisodeWebToDetailAction;
import app.novel.episodeweb.InitCoroutineKt;
import app.novel.episodeweb.LoadPageListCoroutineKt;
import app.novel.episodeweb.MarkAllDialogClickListener;
import app.novel.episodeweb.NovelEpisodeMenuProvider;
import app.novel.episodeweb.NovelEpisodeWebArgs;
import app.novel.episodeweb.NovelEpisodeWebViewModel;
import app.novel.episodeweb.NovelWebViewClient;
import app.novel2.ReadPageListFlow;

import kotlin.LazyKt;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galsara.naroreader.R;
import com.galsara.naroreader.data.model.Novel;
import app.binding.ContentPageBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

import com.google.android.gms.ads.MobileAds;

/**
 * Shows a novel page in a web view, with a banner ad slot, a read-state confirm dialog and back
 * presses routed to the web view's own history.
 */
public final class NovelEpisodeWebFragment extends DaggerDialogFragment {
    public static final KProperty<Object>[] $$delegatedProperties;
    public ViewModelProvider.Factory viewModelFactory;
    public final Lazy<NovelEpisodeWebViewModel> viewModel$delegate;
    public final NavArgsLazy<NovelEpisodeWebArgs> navArgs$delegate;
    public final OnBackPressedCallback backPressedCallback;

    static {
        // Index 0 holds the binding property, and getBinding reads that slot, so the order here
        // must stay in step with it.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(NovelEpisodeWebFragment.class), "binding",
                "getBinding()Lcom/galsara/naroreader/databinding/FragmentNovelEpisodeWebBinding;");
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    public NovelEpisodeWebFragment() {
        super(R.layout.fragment_novel_episode_web);
        final class ViewModelFactoryProducer extends Lambda implements Function0 {
            public ViewModelFactoryProducer() {
                super(0);
            }

            /**
             * Requesting the view model before the factory field is filled in fails here with a
             * NullPointerException instead of falling back to another factory.
             */
            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = NovelEpisodeWebFragment.this.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return factory;
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        // The fragment itself is the store owner, so the view model is scoped to this fragment.
        // The store and the default extras are both read through the same holder.
        FragmentGetter fragmentGetter = new FragmentGetter(this);
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerGetter(fragmentGetter));
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NovelEpisodeWebViewModel.class), new ViewModelStoreGetter(storeOwner),
                new DefaultExtrasGetter(storeOwner), factoryProducer);
        navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(NovelEpisodeWebArgs.class), new FragmentArgumentsGetter(this));
        // A back press is handed to the web view, which steps back one page in its history.
        backPressedCallback = new OnBackPressedCallback(false) {
            @Override
            public final void handleOnBackPressed() {
                NovelEpisodeWebFragment.this.getBinding().webView.goBack();
            }
        };
    }

    /**
     * The page is passed as text, so callers turn page numbers into strings first. The novel
     * always comes from the view model.
     */
    public static final void openEpisode(NovelEpisodeWebFragment fragment, String page) {
        Novel novel = fragment.getViewModel().getNovel();
        EpisodeWebToDetailAction action = new EpisodeWebToDetailAction(novel, page);
        NavHostFragment.findNavController(fragment).navigate(action);
    }

    /**
     * The flag picks the message, true for all read and false for all unread. The same flag goes
     * to the OK listener, so the confirmed action always matches the text shown.
     */
    public static final void showMarkAllDialog(NovelEpisodeWebFragment fragment, boolean allRead) {
        String message = fragment.getString(allRead ? R.string.novel_table_all_read_confirm_dialog_message
                : R.string.novel_table_all_unread_confirm_dialog_message);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogTheme);
        String title = fragment.getString(R.string.novel_table_confirm_dialog_title);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.dialog_ok, new MarkAllDialogClickListener(fragment, allRead));
        builder.create();
        builder.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NovelEpisodeWebViewModel viewModel = getViewModel();
        Novel novel = ((NovelEpisodeWebArgs) navArgs$delegate.getValue()).novel;
        // The novel has to be set before getNovel is read below and before either coroutine
        // starts.
        viewModel.novel = novel;
        // A bookmarked novel streams its read-page list into the view model. A bookmarked novel
        // without an ncode loads nothing at all.
        if (novel.isBookmark().get()) {
            String ncode = viewModel.getNovel().getNcode();
            if (ncode != null) {
                Flow<NovelEntity> pageList = viewModel.novelRepository.getNovelDao().readPageList(ncode);
                ReadPageListFlow readPageListFlow = new ReadPageListFlow(pageList);
                Function2<Object, Continuation<? super Unit>, Object> loadPageList = (pages, continuation) -> LoadPageListCoroutineKt.loadPageListCoroutine(viewModel, (List<String>) pages, continuation);
                FlowKt.launchIn(FlowKt.onEach(readPageListFlow, loadPageList), ViewModelKt.getViewModelScope(viewModel));
            }
        } else {
            // A novel that is not bookmarked goes through the view model's init coroutine instead.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> InitCoroutineKt.initCoroutine(viewModel, continuation));
        }
        ComponentActivity activity = getActivity();
        if (activity != null) {
            // No back handler is registered when the activity or its dispatcher is missing.
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.addCallback(this, backPressedCallback);
            }
        }
        // This is logged every time the method runs, not once per novel.
        EventLogger.logEvent(getContext(), R.string.key_event_open_novel_table, null, null);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The bottom navigation is hidden (8 is View.GONE) on every call. With no activity there
        // is nothing to hide.
        Activity activity = getActivity();
        View view;
        if (activity != null) {
            view = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        } else {
            view = null;
        }
        if (view != null) {
            view.setVisibility(8);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The toolbar becomes the action bar only when the host passes the type check below.
        // Otherwise it stays a plain view.
        FragmentActivity fragmentActivity = getActivity();
        Toolbar toolbar = getBinding().toolbar;
        AppCompatActivity appCompatActivity;
        if (fragmentActivity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) fragmentActivity;
        } else {
            appCompatActivity = null;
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
        getBinding().setViewModel(getViewModel());
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // The loading animation starts out visible (0 is View.VISIBLE).
        View loadingRoot = getBinding().loading.rootView;
        loadingRoot.setVisibility(0);
        NovelEpisodeWebViewModel actionViewModel = getViewModel();
        // Actions and URLs are collected in separate flows, and each emission is handled by its
        // own collector copy.
        ActionCollector actionCollector = new ActionCollector(this, null, this);
        FlowKt.launchIn(FlowKt.onEach(actionViewModel.eventStream, actionCollector), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        NovelEpisodeWebViewModel urlViewModel = getViewModel();
        UrlCollector urlCollector = new UrlCollector(this, null, this);
        FlowKt.launchIn(FlowKt.onEach(urlViewModel.url, urlCollector), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        WebView webView = getBinding().webView;
        // JavaScript is enabled for the loaded pages. The chrome client supplies visited-link
        // history from the view model.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new VisitedHistoryChromeClient(this));
        webView.setWebViewClient(new NovelWebViewClient(this));
        ComponentActivity componentActivity = getActivity();
        if (componentActivity != null) {
            // Registers the menu provider for as long as the view lifecycle lives.
            NovelEpisodeMenuProvider menuProvider = new NovelEpisodeMenuProvider(this);
            componentActivity.addMenuProvider(menuProvider, getViewLifecycleOwner());
        }
        Context context = getContext();
        SharedPreferences sharedPreferences;
        String rewardAdDateText;
        // A missing context or preferences file counts the same as no stored reward-ad date.
        if (context != null && (sharedPreferences = context.getSharedPreferences("key_show_reward_ad", 0)) != null) {
            rewardAdDateText = sharedPreferences.getString("key_show_reward_ad_date", null);
        } else {
            rewardAdDateText = null;
        }
        LocalDateTime rewardAdDate;
        if (rewardAdDateText != null) {
            rewardAdDate = LocalDateTime.parse(rewardAdDateText);
        } else {
            rewardAdDate = null;
        }
        // The banner stays hidden for two hours after a reward ad was shown.
        boolean showBanner;
        // With no stored date the banner is always shown.
        if (rewardAdDate != null) {
            LocalDateTime now = LocalDateTime.now();
            showBanner = rewardAdDate.until(now, ChronoUnit.HOURS) > 2L;
        } else {
            showBanner = true;
        }
        if (showBanner) {
            Context adContext = getContext();
            if (adContext != null) {
                AdView adView = new AdView(adContext);
                getBinding().container.addView(adView);
                Display display = null;
                Activity activity = getActivity();
                if (activity != null) {
                    WindowManager windowManager = activity.getWindowManager();
                    if (windowManager != null) {
                        display = windowManager.getDefaultDisplay();
                    }
                }
                DisplayMetrics metrics = new DisplayMetrics();
                if (display != null) {
                    display.getMetrics(metrics);
                }
                float density = metrics.density;
                // Before layout the container width is 0, so the screen width is used instead. The
                // ad size takes dp: for example, 1080 px at density 2.75 gives 392.
                float containerWidth = getBinding().container.getWidth();
                float adWidth = containerWidth == 0.0F ? metrics.widthPixels : containerWidth;
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adContext, (int) (adWidth / density));
                String adUnitId = getString(R.string.ad_novel_table_banner_unit_id);
                adView.setAdUnitId(adUnitId);
                adView.setAdSize(adSize);
                AdInitializationListener initializationListener = new AdInitializationListener();
                MobileAds.initialize(adContext, initializationListener);
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                adView.loadAd(requestBuilder.build());
            }
        } else {
            // When the banner is suppressed, the container is taken out of the layout (8 is
            // View.GONE).
            getBinding().container.setVisibility(8);
        }
    }

    /**
     * Reads the binding through slot 0 of the delegated-properties table.
     */
    public final ContentPageBinding getBinding() {
        KProperty<Object> property = $$delegatedProperties[0];
        return (ContentPageBinding) DataBindingUtil.bind(requireView());
    }

    public final NovelEpisodeWebViewModel getViewModel() {
        return (NovelEpisodeWebViewModel) viewModel$delegate.getValue();
    }
}
