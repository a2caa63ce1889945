/*
 * Screen that shows a novel's episode table in a WebView, with the novel taken from the navigation
 * arguments. B puts the novel into the view model, starts one of two load paths and registers the
 * back callback and an event. P wires the toolbar, the binding, a menu provider and a banner ad.
 * It also pairs the view model's action and url flows with ActionCollector and UrlCollector, while
 * VisitedHistoryChromeClient pairs the visitedHistory flow with a HistoryCollector for each
 * request. Every collector and observer reads state back through getViewModel and getBinding, so
 * both delegates must be ready before any value arrives.
 */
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
import androidx.activity.o_2;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.b_2;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.t_2;
import androidx.fragment.app.v0_2;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.q_2;

import ads.AdInitializationListener;

import analytics.EventLogger;

import app.di.DaggerFragment;
import app.novel.episodeweb.EpisodeWebToDetailAction;
import app.novel.episodeweb.InitCoroutine;
import app.novel.episodeweb.LoadPageListCoroutine;
import app.novel.episodeweb.MarkAllDialogClickListener;
import app.novel.episodeweb.NovelEpisodeMenuProvider;
import app.novel.episodeweb.NovelEpisodeWebArgs;
import app.novel.episodeweb.NovelEpisodeWebViewModel;
import app.novel.episodeweb.NovelWebViewClient;
import app.novel.ReadPageListFlow;

import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galsara.naroreader.R;
import com.galsara.naroreader.data.model.Novel;
import com.galsara.naroreader.databinding.FragmentNovelEpisodeWebBinding;

import delegate.FragmentViewBindingDelegate;

import gd.a_2;

import hd.j_2;
import hd.k_2;
import hd.r_2;
import hd.y_2;

import java.util.HashMap;

import k5.t2_2;

public final class NovelEpisodeWebFragment extends DaggerFragment {
    /**
     * One slot, filled in the static block, holding the descriptor that getBinding passes to
     * bindingDelegate.
     */
    public static final md.g_2<Object>[] $$delegatedProperties;
    /**
     * Must be set before getViewModel is first called; otherwise the factory producer calls j_2.l
     * with the name viewModelFactory and throws.
     */
    public m0_2.b_2 viewModelFactory;
    /**
     * Built in the constructor from the store getter, the extras getter and the factory producer;
     * it is read only through getViewModel.
     */
    public final k0_2 viewModel$delegate;
    public final FragmentViewBindingDelegate bindingDelegate;
    /**
     * Reads the arguments through FragmentArgumentsGetter, so reading it before arguments are set
     * throws.
     */
    public final k1.g_2 navArgs$delegate;
    /**
     * Registered in B; a moves the WebView one step back in its history.
     */
    public final o_2 onBackPressedCallback;

    static {
        md.g_2[] properties = new md.g_2[1];
        r_2 bindingProperty = new r_2(NovelEpisodeWebFragment.class,
                "getBinding()Lcom/galsara/naroreader/databinding/FragmentNovelEpisodeWebBinding;");
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    public NovelEpisodeWebFragment() {
        super(R.layout.fragment_novel_episode_web);
        // Reads viewModelFactory only when a is called, so the field can be set after construction
        // but must be set before the view model is first read.
        final class ViewModelFactoryProducer extends k_2 implements a_2 {
            public ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final Object a() {
                m0_2.b_2 factory = NovelEpisodeWebFragment.this.viewModelFactory;
                if (factory == null) {
                    j_2.l("viewModelFactory");
                    throw null;
                }
                return factory;
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        FragmentGetter fragmentGetter = new FragmentGetter(this);
        // The one storeOwner object is shared by ViewModelStoreGetter and DefaultExtrasGetter, so
        // both resolve the same owner, which is this fragment through FragmentGetter.
        uc.d_2 storeOwner = w4_2.m(new StoreOwnerGetter(fragmentGetter));
        viewModel$delegate = w0_2.b(this, y_2.a(NovelEpisodeWebViewModel.class), new ViewModelStoreGetter(storeOwner),
                new DefaultExtrasGetter(storeOwner), factoryProducer);
        bindingDelegate = new FragmentViewBindingDelegate(this);
        navArgs$delegate = new k1.g_2<>(y_2.a(NovelEpisodeWebArgs.class), new FragmentArgumentsGetter(this));
        onBackPressedCallback = new o_2() {
            @Override
            public final void a() {
                NovelEpisodeWebFragment.this.getBinding().webView.goBack();
            }
        };
    }

    /**
     * page is the page number in decimal text, so 12 becomes "12". It is placed with the view
     * model's novel in an EpisodeWebToDetailAction, which is passed to k6.a_2.K together with
     * a7.a_2.b(fragment).
     */
    public static final void openEpisode(NovelEpisodeWebFragment fragment, String page) {
        Novel novel = fragment.getViewModel().getNovel();
        EpisodeWebToDetailAction action = new EpisodeWebToDetailAction(novel, page);
        k6.a_2.K(a7.a_2.b(fragment), action);
    }

    /**
     * allRead chooses the message: true uses the all-read text and false uses the all-unread text.
     * Only the OK button gets a listener, and that MarkAllDialogClickListener receives the same
     * flag.
     */
    public static final void showReadAllConfirmDialog(NovelEpisodeWebFragment fragment, boolean allRead) {
        String message = fragment.o(allRead ? R.string.novel_table_all_read_confirm_dialog_message
                : R.string.novel_table_all_unread_confirm_dialog_message);
        b_2.a_2 builder = new b_2.a_2(fragment.T(), R.style.AlertDialogTheme);
        String title = fragment.o(R.string.novel_table_confirm_dialog_title);
        AlertController.b_2 params = builder.a;
        params.d = title;
        params.f = message;
        builder.c(R.string.dialog_ok, new MarkAllDialogClickListener(fragment, allRead));
        builder.b();
        builder.d();
    }

    /**
     * Copies the novel from the arguments into the view model before anything else, because
     * getNovel, openEpisode and the load paths all read that field.
     */
    @Override
    public final void B(Bundle bundle) {
        super.B(bundle);
        NovelEpisodeWebViewModel viewModel = getViewModel();
        Novel novel = ((NovelEpisodeWebArgs) navArgs$delegate.getValue()).novel;
        viewModel.novel = novel;
        // When isBookmark().u is true and the novel has an ncode, the page list from the
        // repository's data source is paired through ReadPageListFlow with LoadPageListCoroutine.
        // A null ncode starts nothing. When u is false, InitCoroutine is launched instead.
        if (novel.isBookmark().u) {
            String ncode = viewModel.getNovel().getNcode();
            if (ncode != null) {
                td.o_2 pageList = viewModel.novelRepository.dataSource.readPageList(ncode);
                ReadPageListFlow readPageListFlow = new ReadPageListFlow(pageList);
                LoadPageListCoroutine loadPageList = new LoadPageListCoroutine(viewModel, null);
                c3.d_2.r(new td.l_2(readPageListFlow, loadPageList), l8.w0_2.y(viewModel));
            }
        } else {
            k6.a_2.E(l8.w0_2.y(viewModel), null, new InitCoroutine(viewModel, null), 3);
        }
        ComponentActivity activity = h();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.z;
            // Without an activity or a dispatcher, the back callback is never registered.
            if (dispatcher != null) {
                dispatcher.a(this, onBackPressedCallback);
            }
        }
        EventLogger.logEvent(j(), R.string.key_event_open_novel_table, null, null);
    }

    /**
     * Hides the bottom navigation view of the host activity; 8 is View.GONE, so the view takes up
     * no space. A missing activity or view is skipped.
     */
    @Override
    public final void L() {
        X = true;
        Activity activity = h();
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

    /**
     * Sets up the view in a fixed order: the toolbar first, then the binding, the flow collectors,
     * the WebView clients, the menu provider and, last, the ad.
     */
    @Override
    public final void P(View view) {
        t_2 fragmentActivity = h();
        Toolbar toolbar = getBinding().toolbar;
        androidx.appcompat.app.c_2 appCompatActivity;
        if (fragmentActivity instanceof androidx.appcompat.app.c_2) {
            appCompatActivity = (androidx.appcompat.app.c_2) fragmentActivity;
        } else {
            appCompatActivity = null;
        }
        if (appCompatActivity != null) {
            appCompatActivity.D().z(toolbar);
            f.a_2 actionBar = appCompatActivity.E();
            if (actionBar != null) {
                // Each call to E() rereads the action bar, and a null result skips only that one
                // setting.
                actionBar.m(true);
            }
            f.a_2 homeActionBar = appCompatActivity.E();
            if (homeActionBar != null) {
                homeActionBar.n(true);
            }
        }
        getBinding().setViewModel(getViewModel());
        getBinding().y(p());
        View loadingRoot = getBinding().animationLoading.t;
        // 0 is View.VISIBLE, so the loading animation shows from the start.
        loadingRoot.setVisibility(0);
        NovelEpisodeWebViewModel actionViewModel = getViewModel();
        // The fragment is passed twice: once as owner, whose x() and p() choose between acting now
        // and deferring, and once as the target that the result is applied to.
        ActionCollector actionCollector = new ActionCollector(this, null, this);
        c3.d_2.r(new td.l_2(actionViewModel.action, actionCollector), androidx.activity.r_2.g(p()));
        NovelEpisodeWebViewModel urlViewModel = getViewModel();
        UrlCollector urlCollector = new UrlCollector(this, null, this);
        // An empty url value is ignored by UrlCollector, so only non-empty strings load a page.
        c3.d_2.r(new td.l_2(urlViewModel.url, urlCollector), androidx.activity.r_2.g(p()));
        WebView webView = getBinding().webView;
        // JavaScript is turned on before the clients are set and before any url can be loaded.
        webView.getSettings().setJavaScriptEnabled(true);
        // The chrome client answers WebView history requests from the view model's visitedHistory
        // values.
        webView.setWebChromeClient(new VisitedHistoryChromeClient(this));
        webView.setWebViewClient(new NovelWebViewClient(this));
        ComponentActivity componentActivity = h();
        if (componentActivity != null) {
            // Registers the menu provider for as long as the view lifecycle lives.
            NovelEpisodeMenuProvider menuProvider = new NovelEpisodeMenuProvider(this);
            v0_2 lifecycleOwner = p();
            n0.j_2 menuHostHelper = componentActivity.v;
            // The provider joins the host's list and the menu is rebuilt, as addMenuProvider does.
            menuHostHelper.b.add(menuProvider);
            menuHostHelper.a.run();
            lifecycleOwner.c();
            q_2 lifecycle = lifecycleOwner.w;
            HashMap providers = menuHostHelper.c;
            // Any earlier entry for this provider is taken out of the map and released through its
            // a.c(b) before the new entry goes in, so the map holds at most one entry per
            // provider.
            n0.j_2.a_2 previousEntry = (n0.j_2.a_2) providers.remove(menuProvider);
            if (previousEntry != null) {
                previousEntry.a.c(previousEntry.b);
                previousEntry.b = null;
            }
            n0.i_2 providerObserver = new n0.i_2(menuHostHelper, menuProvider);
            providers.put(menuProvider, new n0.j_2.a_2(lifecycle, providerObserver));
        }
        Context context = j();
        SharedPreferences sharedPreferences;
        String rewardAdDateText;
        // A missing context, preferences file or key leaves the text null, and a null text shows
        // the banner.
        if (context != null && (sharedPreferences = context.getSharedPreferences("key_show_reward_ad", 0)) != null) {
            rewardAdDateText = sharedPreferences.getString("key_show_reward_ad_date", null);
        } else {
            rewardAdDateText = null;
        }
        ue.g_2 rewardAdDate;
        if (rewardAdDateText != null) {
            rewardAdDate = ue.g_2.P(rewardAdDateText);
        } else {
            rewardAdDate = null;
        }
        // The banner stays hidden for two hours after a reward ad was shown.
        boolean showBanner;
        if (rewardAdDate != null) {
            ue.g_2 now = ue.g_2.M();
            // The test is strict. If q returns 3 the banner shows, but if it returns exactly 2 the
            // banner stays hidden.
            showBanner = rewardAdDate.q(now, ye.b_2.HOURS) > 2L;
        } else {
            showBanner = true;
        }
        if (showBanner) {
            Context adContext = j();
            if (adContext != null) {
                d5.i_2 adView = new d5.g_2(adContext);
                // The ad view is added before its size is set, so the container width read below
                // may still be 0.
                getBinding().adContainer.addView(adView);
                Display display = null;
                Activity activity = h();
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
                float containerWidth = getBinding().adContainer.getWidth();
                // A width of 0 means the container has not been measured yet, so the screen width
                // in pixels is used instead. Dividing by density gives dp: 1080 px at density
                // 2.625 gives 411.
                float adWidth = containerWidth == 0.0F ? metrics.widthPixels : containerWidth;
                d5.f_2 adSize = d5.f_2.a(adContext, (int) (adWidth / density));
                // The ad unit id and the size are both set before the load request is made.
                String adUnitId = o(R.string.ad_novel_table_banner_unit_id);
                adView.setAdUnitId(adUnitId);
                adView.setAdSize(adSize);
                AdInitializationListener initializationListener = new AdInitializationListener();
                t2_2.c().d(adContext, initializationListener);
                d5.e_2.a_2 requestBuilder = new d5.e_2.a_2();
                adView.a(new d5.e_2(requestBuilder));
            }
        } else {
            // Hides the empty ad container with View.GONE, so it takes no space.
            getBinding().adContainer.setVisibility(8);
        }
    }

    /**
     * Every call goes through bindingDelegate with descriptor slot 0; the binding is not kept in a
     * field of this class.
     */
    public final FragmentNovelEpisodeWebBinding getBinding() {
        md.g_2<Object> property = $$delegatedProperties[0];
        return (FragmentNovelEpisodeWebBinding) bindingDelegate.getValue(this, property);
    }

    /**
     * Every call reads viewModel$delegate, and the first read needs viewModelFactory to be set.
     */
    public final NovelEpisodeWebViewModel getViewModel() {
        return (NovelEpisodeWebViewModel) viewModel$delegate.getValue();
    }
}
