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

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.t_2;
import androidx.fragment.app.w0_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.m0_2;
import androidx.recyclerview.widget.l_2;

import ads.AdInitializationListener;

import analytics.EventLogger;

import app.binding.NovelEpisodeScreenBinding;
import app.novel.detail.NovelObserver;
import app.novel.episode.NovelTableFragmentArgs;
import app.novel.episode.NovelWordObserver;
import app.novel.episode.EventObserver;
import app.novel.episode.DialogClickListener;
import app.novel.episode.UiStateHandler;
import app.novel.episode.ReadMoreBindHandler;
import app.novel.episode.RewardAdCallback;
import app.novel.episode.AdDismissListener;

import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galsara.naroreader.R;
import com.galsara.naroreader.data.model.Novel;

import d5.i_2;

import hd.j_2;
import hd.k_2;
import hd.r_2;
import hd.y_2;

import java.util.Locale;

import k1.m_2;

import k5.t2_2;

import app.di.c_2;

import reward.RewardEarnedListener;

/**
 * Episode table screen: menu actions for bulk read state, theme, sort order, external pages and a
 * reward flow, plus a bottom banner.
 */
public final class NovelTableFragment extends c_2 {
    /**
     * Holds a single delegated property, the binding; getBinding reads index 0.
     */
    public static final md.g_2<Object>[] bindingDelegates;
    public final mb.a_2 binding;
    public NovelTableAdapter adapter;
    public final k1.g_2 navArgs;
    public final k0_2 viewModel;
    public m0_2.b_2 viewModelFactory;

    static {
        md.g_2[] properties = new md.g_2[1];
        r_2 bindingProperty = new r_2(NovelTableFragment.class,
                "getBinding()Lcom/galsara/naroreader/databinding/FragmentNovelTableBinding;");
        y_2.a.getClass();
        properties[0] = bindingProperty;
        bindingDelegates = properties;
    }

    public NovelTableFragment() {
        super(R.layout.fragment_novel_table);
        final class ViewModelFactoryGetter extends k_2 implements gd.a_2 {
            public ViewModelFactoryGetter() {
                super(0);
            }

            @Override
            public final Object a() {
                m0_2.b_2 factory = NovelTableFragment.this.viewModelFactory;
                // The factory is assigned after construction, so reading the view model before
                // that assignment ends in a throw.
                if (factory == null) {
                    j_2.l("viewModelFactory");
                    throw null;
                }
                return factory;
            }
        }
        ViewModelFactoryGetter viewModelFactoryGetter = new ViewModelFactoryGetter();
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        uc.d_2 ownerDelegate = w4_2.m(new StoreOwnerProvider(fragmentProvider));
        // The view model is created on first access through the providers passed here, not in this
        // constructor.
        this.viewModel = w0_2.b(this, y_2.a(NovelTableViewModel.class), new ViewModelStoreProvider(ownerDelegate), new DefaultFactoryProvider(ownerDelegate), viewModelFactoryGetter);
        this.binding = new mb.a_2(this);
        this.navArgs = new k1.g_2(y_2.a(NovelTableFragmentArgs.class), new FragmentArgsProvider(this));
    }

    @Override
    public final void B(Bundle bundle) {
        super.B(bundle);
        NovelTableViewModel viewModel2 = getViewModel();
        Novel novel = ((NovelTableFragmentArgs) this.navArgs.getValue()).novel;
        j_2.f(novel, "novel");
        // The novel has to be assigned before fetchNovelTable runs so the fetch sees it.
        viewModel2.novel = novel;
        getViewModel().fetchNovelTable();
        NovelTableViewModel viewModel3 = getViewModel();
        boolean z = false;
        // Grouping is restored from preferences only for bookmarked novels; otherwise, or with no
        // context or no preferences, it starts false.
        if (getViewModel().getNovel().isBookmark().u) {
            Context context = j();
            SharedPreferences sharedPreferences;
            if (!(context == null || (sharedPreferences = context.getSharedPreferences("key_novel_table", 0)) == null)) {
                z = sharedPreferences.getBoolean("key_sort", false);
            }
        }
        viewModel3.groupBySection = z;
        NovelTableFragment novelTableFragment = this;
        // These three observe with the fragment itself as owner, while tableState and
        // selectedEpisode in P use p().
        getViewModel().pageRequest.e(novelTableFragment, new NovelWordObserver(this));
        getViewModel().readMenuEvent.e(novelTableFragment, new EventObserver(this, 0));
        getViewModel().backEvent.e(novelTableFragment, new NovelObserver(this, 1));
        // The adapter is created only here, so the sort action in J throws if this method has not
        // run.
        this.adapter = new NovelTableAdapter(getViewModel().getNovel(), getViewModel());
        EventLogger.logEvent(j(), R.string.key_event_open_novel_table, null, null);
    }

    @Override
    public final void C(Menu menu, MenuInflater menuInflater) {
        boolean isBookmark;
        j_2.f(menu, "menu");
        j_2.f(menuInflater, "inflater");
        Context context = j();
        boolean z = false;
        SharedPreferences sharedPreferences;
        if (!(context == null || (sharedPreferences = context.getSharedPreferences("key_theme_mode", 0)) == null)) {
            z = sharedPreferences.getBoolean("key_mode_type", false);
        }
        // A stored true, written by the ic_dark_mode action, inflates the light-mode menu; false
        // or no context picks the dark-mode menu.
        menuInflater.inflate(z ? R.menu.menu_novel_table_light_mode : R.menu.menu_novel_table_dark_mode, menu);
        isBookmark = getViewModel().getNovel().isBookmark().u;
        MenuItem findItem = menu.findItem(R.id.ic_sort);
        // The icon tracks the current order: descending while grouped by section, ascending
        // otherwise.
        findItem.setIcon(getViewModel().groupBySection ? (int) R.drawable.baseline_sort_desc_24 : R.drawable.baseline_sort_asc_24);
        Drawable icon = findItem.getIcon();
        if (icon != null) {
            Context context2 = j();
            // With no context this returns early, so the visibility and title changes below are
            // skipped and the items keep their inflated state.
            if (context2 == null) {
                return;
            }
            icon.setColorFilter(b0.a_2.c_2.a(context2, R.color.icon), PorterDuff.Mode.SRC_ATOP);
        }
        // Sort and bulk read actions show only for bookmarked novels.
        findItem.setVisible(isBookmark);
        menu.findItem(R.id.all_read).setVisible(isBookmark);
        menu.findItem(R.id.all_unread).setVisible(isBookmark);
        // Only locales other than English get the title looked up under
        // toolbar_menu_watch_reward_text.
        if (!j_2.a(Locale.getDefault().getLanguage(), "en")) {
            menu.findItem(R.id.watch_reward).setTitle(ra.a_2.a().b("toolbar_menu_watch_reward_text"));
        }
    }

    @Override
    public final boolean J(MenuItem menuItem) {
        SharedPreferences sharedPreferences;
        j_2.f(menuItem, "item");
        boolean z = false;
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                a7.a_2.b(this).o();
                return true;
            case R.id.all_read:
                showConfirmDialog(true);
                return true;
            case R.id.all_unread:
                showConfirmDialog(false);
                return true;
            case R.id.ic_dark_mode:
                Context context = j();
                if (!(context == null || (sharedPreferences = context.getSharedPreferences("key_theme_mode", 0)) == null)) {
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    j_2.e(edit, "editor");
                    edit.putBoolean("key_mode_type", true);
                    edit.apply();
                }
                f.f_2.y(2);
                EventLogger.logEvent(j(), R.string.key_event_dark_mode, null, null);
                return true;
            case R.id.ic_light_mode:
                Context context2 = j();
                if (!(context2 == null || (sharedPreferences = context2.getSharedPreferences("key_theme_mode", 0)) == null)) {
                    SharedPreferences.Editor edit2 = sharedPreferences.edit();
                    j_2.e(edit2, "editor");
                    edit2.putBoolean("key_mode_type", false);
                    edit2.apply();
                }
                f.f_2.y(1);
                EventLogger.logEvent(j(), R.string.key_event_light_mode, null, null);
                return true;
            case R.id.ic_sort:
                // The order is toggled, saved, and then the items are rebuilt from
                // getGroupedEpisodes so the list matches it. Invalidating the menu lets the sort
                // icon be redrawn.
                getViewModel().groupBySection = !getViewModel().groupBySection;
                Context context3 = j();
                boolean groupBySection = getViewModel().groupBySection;
                if (!(context3 == null || (sharedPreferences = context3.getSharedPreferences("key_novel_table", 0)) == null)) {
                    SharedPreferences.Editor edit3 = sharedPreferences.edit();
                    j_2.e(edit3, "editor");
                    edit3.putBoolean("key_sort", groupBySection);
                    edit3.apply();
                }
                NovelTableAdapter novelTableAdapter = this.adapter;
                if (novelTableAdapter != null) {
                    novelTableAdapter.items = getViewModel().getGroupedEpisodes();
                    novelTableAdapter.f();
                    Activity activity = h();
                    if (activity != null) {
                        activity.invalidateOptionsMenu();
                    }
                    EventLogger.logEvent(j(), R.string.key_event_novel_table_sort, null, null);
                    return true;
                }
                j_2.l("adapter");
                throw null;
            case R.id.novel_info:
                Intent intent = new Intent("android.intent.action.VIEW");
                // The session extra is added with a null value only when the intent does not
                // already carry one.
                if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle = new Bundle();
                    a0.j_2.b(bundle, "android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                }
                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent.putExtras(new Bundle());
                intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                Context context4 = j();
                if (context4 == null) {
                    return true;
                }
                String lowerCase = getViewModel().getNovel().getNcode();
                String str = null;
                if (lowerCase != null) {
                    // Locale.ROOT keeps the lowercasing the same on every device locale.
                    str = lowerCase.toLowerCase(Locale.ROOT);
                    j_2.e(str, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                }
                intent.setData(Uri.parse("https://ncode.syosetu.com/novelview/infotop/ncode/" + str));
                b0.a_2.a_3.b(context4, intent, null);
                return true;
            case R.id.novel_writer:
                Intent intent2 = new Intent("android.intent.action.VIEW");
                if (!intent2.hasExtra("android.support.customtabs.extra.SESSION")) {
                    Bundle bundle2 = new Bundle();
                    a0.j_2.b(bundle2, "android.support.customtabs.extra.SESSION", null);
                    intent2.putExtras(bundle2);
                }
                intent2.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                intent2.putExtras(new Bundle());
                intent2.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                Context context5 = j();
                if (context5 == null) {
                    return true;
                }
                intent2.setData(Uri.parse("https://mypage.syosetu.com/" + getViewModel().getNovel().getUserId()));
                b0.a_2.a_3.b(context5, intent2, null);
                return true;
            case R.id.watch_reward:
                // An existing readingSettings is used directly; with none, a loading dialog is
                // pushed and a new request is started.
                if (getViewModel().readingSettings != null) {
                    u5.b_2 readingSettings = getViewModel().readingSettings;
                    if (readingSettings != null) {
                        t_2 activity2 = h();
                        if (activity2 == null) {
                            return true;
                        }
                        readingSettings.d(activity2, new RewardEarnedListener(5, this));
                    }
                    return true;
                }
                Bundle bundle3 = new Bundle();
                m_2 navController = a7.a_2.b(this);
                navController.getClass();
                navController.k(R.id.action_novelTableFragment_to_loadingDialogFragment, bundle3, null);
                Context context6 = j();
                if (context6 == null) {
                    return true;
                }
                String adUnitId = o(R.string.ad_novel_table_reward_unit_id);
                d5.e_2.a_2 requestBuilder = new d5.e_2.a_2();
                u5.b_2.b(context6, adUnitId, new d5.e_2(requestBuilder), new RewardAdCallback(this));
                u5.b_2 readingSettings2 = getViewModel().readingSettings;
                // If readingSettings is still null at this point, c is not called and no
                // AdDismissListener is attached here.
                if (readingSettings2 == null) {
                    return true;
                }
                readingSettings2.c(new AdDismissListener(this));
                return true;
            default:
                // Unhandled ids return false so the item is left to other handlers.
                return z;
        }
    }

    @Override
    public final void L() {
        BottomNavigationView bottomNavigationView;
        X = true;
        Activity activity = h();
        if (activity != null) {
            bottomNavigationView = (BottomNavigationView) activity.findViewById(R.id.bottom_navigation);
        } else {
            bottomNavigationView = null;
        }
        if (bottomNavigationView != null) {
            // 8 is View.GONE; the bottom navigation is hidden while this screen is shown.
            bottomNavigationView.setVisibility(8);
        }
    }

    @Override
    public final void P(View view) {
        float adWidth;
        j_2.f(view, "view");
        t_2 activity = h();
        Toolbar toolbar = getBinding().toolbar;
        j_2.e(toolbar, "binding.toolbar");
        androidx.appcompat.app.c_2 appCompatActivity = null;
        if (activity instanceof androidx.appcompat.app.c_2) {
            appCompatActivity = (androidx.appcompat.app.c_2) activity;
        }
        // The toolbar is installed only when the host is an AppCompat activity; otherwise it is
        // left as a plain view.
        if (appCompatActivity != null) {
            appCompatActivity.D().z(toolbar);
            f.a_2 actionBar = appCompatActivity.E();
            if (actionBar != null) {
                actionBar.m(true);
            }
            f.a_2 actionBar2 = appCompatActivity.E();
            if (actionBar2 != null) {
                actionBar2.n(true);
            }
        }
        Y();
        // Reset on every view creation, not just the first.
        getViewModel().firstPageLoad = true;
        getBinding().setEpisodeViewModel(getViewModel());
        getBinding().includedLayout.setViewModel(getViewModel());
        Context context = j();
        if (context != null) {
            l_2 divider = new l_2(context);
            Drawable drawable = b0.a_2.b_2.b(context, R.drawable.divider);
            if (drawable != null) {
                // If the divider drawable cannot be loaded, the divider keeps its default
                // drawable.
                divider.a = drawable;
            }
            getBinding().recyclerView.i(divider);
        }
        getViewModel().tableState.e(p(), new FunctionObserver(new UiStateHandler(this)));
        getViewModel().selectedEpisode.e(p(), new FunctionObserver(new ReadMoreBindHandler(this)));
        String str = null;
        Context context2 = j();
        SharedPreferences sharedPreferences;
        if (!(context2 == null || (sharedPreferences = context2.getSharedPreferences("key_show_reward_ad", 0)) == null)) {
            str = sharedPreferences.getString("key_show_reward_ad_date", null);
        }
        // A missing key leaves shownDate null, and the banner is then shown.
        ue.g_2 shownDate = str != null ? ue.g_2.P(str) : null;
        // The banner stays hidden for two hours after the stored reward date.
        boolean z = true;
        if (shownDate != null) {
            ue.g_2 now = ue.g_2.M();
            ye.b_2 hours = ye.b_2.HOURS;
            hours.getClass();
            // Any result of 2 or less, negatives included, hides the banner. For example, 2 keeps
            // it hidden and 3 shows it.
            if (shownDate.q(now, hours) <= 2) {
                z = false;
            }
        }
        if (z) {
            Context context3 = j();
            if (context3 != null) {
                i_2 adView = new d5.g_2(context3);
                getBinding().adContainer.addView(adView);
                Activity activity2 = h();
                WindowManager windowManager = activity2 != null ? activity2.getWindowManager() : null;
                DisplayMetrics displayMetrics = new DisplayMetrics();
                if (windowManager != null) {
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    if (defaultDisplay != null) {
                        defaultDisplay.getMetrics(displayMetrics);
                    }
                }
                float density = displayMetrics.density;
                float width = (float) getBinding().adContainer.getWidth();
                // Before layout the container width is 0, so the screen width is used instead.
                if (width == 0.0f) {
                    adWidth = (float) displayMetrics.widthPixels;
                } else {
                    adWidth = width;
                }
                // The width is converted to dp and truncated. For example, 1080 px at density
                // 2.625 gives 411.
                d5.f_2 adSize = d5.f_2.a(context3, (int) (adWidth / density));
                String adUnitId = o(R.string.ad_novel_table_banner_unit_id);
                j_2.e(adUnitId, "getString(R.string.ad_novel_table_banner_unit_id)");
                adView.setAdUnitId(adUnitId);
                adView.setAdSize(adSize);
                AdInitializationListener initializationListener = new AdInitializationListener();
                // A new initialization listener is passed on every banner setup.
                t2_2.c().d(context3, initializationListener);
                d5.e_2.a_2 requestBuilder = new d5.e_2.a_2();
                adView.a(new d5.e_2(requestBuilder));
                // Returning here keeps the container visible; with no context nothing is added and
                // the container also stays visible.
                return;
            }
            return;
        }
        getBinding().adContainer.setVisibility(8);
    }

    public final NovelEpisodeScreenBinding getBinding() {
        // The binding is read through the delegate recorded in bindingDelegates[0].
        return (NovelEpisodeScreenBinding) this.binding.a(this, bindingDelegates[0]);
    }

    public final NovelTableViewModel getViewModel() {
        return (NovelTableViewModel) this.viewModel.getValue();
    }

    public final void showConfirmDialog(boolean z) {
        // z picks the all-read text (true) or the all-unread text (false). The same flag goes to
        // the OK listener so the action matches the message.
        String o = o(z ? R.string.novel_table_all_read_confirm_dialog_message : R.string.novel_table_all_unread_confirm_dialog_message);
        j_2.e(o, "getString(\n            i…e\n            }\n        )");
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(T(), R.style.AlertDialogTheme);
        String o2 = o(R.string.novel_table_confirm_dialog_title);
        AlertController.b_2 params = builder.a;
        params.d = o2;
        params.f = o;
        builder.c(R.string.dialog_ok, new DialogClickListener(this, z));
        builder.b();
        builder.d();
    }
}
