/*
 * Shows a searchable, sortable list of novels backed by NovelListViewModel, with a banner ad below
 * it. The constructor only wires lazies: the view model is built on the first getViewModel call
 * from the fragment's own store, its default creation extras and the viewModelFactory field, and
 * the navigation arguments are parsed lazily from the fragment's Bundle. onCreate copies the
 * arguments, saved genres and saved sort order into the view model, starts loading and subscribes
 * to its events. onViewCreated sets up the toolbar, sort spinner, list, search field and ad.
 * onPause saves the sort order under the key onCreate reads, and onResume selects it in the
 * spinner.
 */
package com.galsara.naroreader.ui.novel.list;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import kotlin.LazyKt;
import com.galsara.naroreader.R;
import com.galsara.naroreader.data.model.Novel;

import app.ads.AdsInitListener;
import app.dialog.listener.DialogClickHandler;
import app.binding.FragmentNovelListBinding;
import app.delegate.FragmentBindingDelegate;
import app.di.DaggerFragment;
import analytics.EventLogger;
import event.Event;
import settings.ListMode;
import app.novel.episode.EventObserver;
import app.novel.list.BookmarkEventObserver;
import app.novel.list.NovelListFragmentArgs;
import app.novel.list.NovelsUpdateHandler;
import app.novel.list.SaveErrorObserver;
import app.novel.list.SearchEditorActionListener;
import app.observer.OpenInReaderObserver;
import app.observer.NovelListRetryObserver;
import app.prefs.GenrePreferences;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.MobileAds;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;


public final class NovelListFragment extends DaggerFragment {

    /**
     * Backs getBinding, which passes it the property reference stored in PROPERTIES.
     */
    public final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(this);
    public final ViewModelLazy viewModel;
    public final NavArgsLazy args;

    public NovelListFragment() {
        super(R.layout.fragment_novel_list);

        // Supplies the injected factory to the view model lazy.
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Read when the view model is first created, not when this lambda is built, so
                // viewModelFactory only has to be set before the first getViewModel call.
                return viewModelFactory;
            }
        }

        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        final ViewModelStoreOwnerProvider storeOwnerProvider =
                new ViewModelStoreOwnerProvider(fragmentProvider);
        // LazyThreadSafetyMode.NONE computes the owner once without synchronization. The store and
        // extras providers share this single lazy, so both see the same owner.
        final Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, storeOwnerProvider);

        final ViewModelStoreProvider storeProvider =
                new ViewModelStoreProvider(ownerLazy);

        final Function0 extrasProvider = new CreationExtrasProvider(ownerLazy);
        final Function0 factoryProvider = new ViewModelFactoryProvider();

        // Nothing is created here; the view model is built on the first getValue, using the store,
        // extras and factory lambdas above.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NovelListViewModel.class), storeProvider, extrasProvider, factoryProvider);

        // The Bundle is parsed into NovelListFragmentArgs on the first getValue, which onCreate
        // performs; ArgumentsProvider throws at that point if the fragment has no arguments.
        args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(NovelListFragmentArgs.class), new ArgumentsProvider(this));
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Context ctx = getContext();
        final List<String> genreList =
                GenrePreferences.load(ctx);
        // A genre filter applies only when genres are saved and no novel came in the arguments.
        // The saved list is joined with hyphens, so ["a", "b"] becomes "a-b"; otherwise genre is
        // null.
        final String genre = !genreList.isEmpty() && ((NovelListFragmentArgs) args.getValue()).novel == null ? String.join("-",
                genreList) : null;
        final String orderType;
        if (ctx != null) {
            final SharedPreferences pref = ctx.getSharedPreferences("key_novel_list", Context.MODE_PRIVATE);
            // "new" is the fallback when no order has been saved yet; onPause writes the same key.
            // With no context the sort type stays null.
            orderType = pref == null ? null : pref.getString("key_novel_list_order_type", "new");
        } else {
            orderType = null;
        }

        final NovelListViewModel viewModel = getViewModel();
        viewModel.word = ((NovelListFragmentArgs) args.getValue()).word;
        viewModel.genre = genre;
        viewModel.novelType = ((NovelListFragmentArgs) args.getValue()).type;
        viewModel.sortType = orderType;
        viewModel.currentNovel = ((NovelListFragmentArgs) args.getValue()).novel;
        viewModel.loadNovel();

        // These observers use the fragment, not its view, as lifecycle owner, so they are added
        // once per fragment instance and stay registered while the view is destroyed and
        // recreated.
        getViewModel().openNovelTableEvent.observe(this, new EventObserver(this, 1));

        getViewModel().openNovelDetailEvent.observe(this, new OpenInReaderObserver(this, 2));

        getViewModel().retryEvent.observe(this, new NovelListRetryObserver(this, 1));
        getViewModel().getSaveErrors().observe(this, new SaveErrorObserver(this));

        getViewModel().getBookmarkDeletedEvents().observe(this, new BookmarkEventObserver(this));

        // Asks for confirmation when the novel is already bookmarked.
        final class BookmarkAlertHandler extends Lambda implements Function1 {
            BookmarkAlertHandler() {
                super(1);
            }

            @Override
            public Object invoke(final Object event) {
                // A null result means the event was already consumed, so a value seen again shows
                // no dialog.
                if (((Event) event).getContentIfNotHandled() != null) {
                    final Fragment fragment = NovelListFragment.this;
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the event arrives.
                    final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(
                            fragment.requireContext(), R.style.DeleteAlertDialogStyle
                    );
                    builder.setTitle(fragment.getString(R.string.dialog_bookmark_alert_title));
                    builder.setPositiveButton(R.string.dialog_delete,
                            new DialogClickHandler(1, fragment));
                    builder.create();
                    builder.show();
                }

                return Unit.INSTANCE;
            }
        }

        // ObserverWrapper turns the Function1 handler into a LiveData Observer.
        getViewModel().getAlreadyBookmarked().observe(this, new ObserverWrapper(new BookmarkAlertHandler()));

        // Logged once each time the fragment is created, after every observer above is registered.
        EventLogger.logEvent(getContext(), R.string.key_event_open_novel_list, null, null);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // android.R.id.home is the toolbar's up arrow enabled in onViewCreated. Any other item
        // returns false, so it is left to other menu handlers.
        if (item.getItemId() == android.R.id.home) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp();
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        final Context ctx = getContext();
        final String order = getViewModel().sortType;
        // Nothing is written when the sort type is null or the fragment has no context. apply
        // saves asynchronously, so the value may not be on disk when onPause returns.
        if (order != null && ctx != null) {
            final SharedPreferences pref =
                    ctx.getSharedPreferences("key_novel_list", Context.MODE_PRIVATE);
            if (pref != null) {
                final SharedPreferences.Editor editor = pref.edit();
                editor.putString("key_novel_list_order_type", order);
                editor.apply();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final FragmentNovelListBinding binding = this.getBinding();
        final String orderType = getViewModel().sortType;
        // Index of the saved order type, or -1 when none matches.
        int position = -1;
        // onViewCreated builds the spinner entries from SortType.values() in this same order, so
        // the index found here is the matching spinner row. For example, a sortType equal to
        // values()[2].value selects row 2.
        final SortType[] orderTypes = SortType.values();

        for (int index = 0; index < orderTypes.length; ++index) {
            if (Intrinsics.areEqual(orderTypes[index].value, orderType)) {
                position = index;
                break;
            }
        }

        binding.sortSpinner.setSelection(position);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        final View bottomNavigation;
        final Activity activity = getActivity();
        if (activity != null) {
            // Looked up in the activity's layout, not in this fragment's layout.
            bottomNavigation = activity.findViewById(R.id.bottom_navigation);
        } else {
            bottomNavigation = null;
        }


        if (bottomNavigation != null) {
            // This fragment never shows the bottom navigation again.
            bottomNavigation.setVisibility(View.GONE);
        }

        final FragmentActivity fragmentActivity = getActivity();
        final Toolbar toolbar = this.getBinding().toolbar;
        final AppCompatActivity compatActivity;
        if (fragmentActivity instanceof AppCompatActivity) {
            compatActivity = (AppCompatActivity) fragmentActivity;
        } else {
            compatActivity = null;
        }

        if (compatActivity != null) {
            // The toolbar from this fragment's layout becomes the activity's support action bar.
            compatActivity.getDelegate().setSupportActionBar(toolbar);
            final ActionBar upActionBar = compatActivity.getSupportActionBar();
            if (upActionBar != null) {
                // Shows the up arrow, whose click reaches onOptionsItemSelected as
                // android.R.id.home.
                upActionBar.setDisplayHomeAsUpEnabled(true);
            }

            final ActionBar homeActionBar = compatActivity.getSupportActionBar();
            if (homeActionBar != null) {
                homeActionBar.setDisplayShowHomeEnabled(true);
            }
        }

        getViewModel().canOpenNovel = true;
        this.getBinding().setViewModel(getViewModel());

        final FragmentNovelListBinding binding = this.getBinding();
        final NovelListViewModel viewModel = getViewModel();
        // The view model itself handles the connection-error retry action.
        binding.connectionErrorBinding.setRetryListener(viewModel);
        final Novel novel = getViewModel().currentNovel;
        // The toolbar title becomes the current novel's writer only when that value is non-empty;
        // otherwise the layout's own title stays.
        final String title = novel != null ? novel.getWriter() : null;

        if (!(title == null || title.length() == 0)) {
            this.getBinding().toolbar.setTitle(title);
        }

        final Context ctx = getContext();
        if (ctx == null) {
            // Without a context none of the setup below runs: no spinner entries, list adapter,
            // search listener, novels observer or ad.
            return;
        }

        final SortType[] sortTypes = SortType.values();
        // Each nameRes id becomes a string in SortType.values() order, which onResume relies on to
        // map a sort type to a spinner index.
        final ArrayList<Integer> sortTypeList = new ArrayList<>(sortTypes.length);

        for (final SortType type : sortTypes) {
            sortTypeList.add(type.nameRes);
        }

        final ArrayList<String> sortTypeStringList = new ArrayList<>(sortTypeList.size());

        for (final Integer type : sortTypeList) {
            sortTypeStringList.add(this.getString(type));
        }

        final ArrayAdapter<String> adapter =
                new ArrayAdapter<>(
                ctx, R.layout.item_order_type_spinner, sortTypeStringList);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        this.getBinding().sortSpinner.setAdapter(adapter);

        final FragmentNovelListBinding listBinding = this.getBinding();
        final NovelListAdapter listAdapter = new NovelListAdapter(
                getContext(), ListMode.SEARCH, getViewModel());
        listBinding.recyclerView.setAdapter(listAdapter);

        final FragmentNovelListBinding searchBinding = this.getBinding();
        final SearchEditorActionListener editorListener = new SearchEditorActionListener(this);
        searchBinding.searchText.setOnEditorActionListener(editorListener);

        // Observed with the view lifecycle owner, so the handler is removed when the view is
        // destroyed and each new view gets exactly one observer.
        getViewModel().novels.observe(getViewLifecycleOwner(), new ObserverWrapper(new NovelsUpdateHandler(this)));

        // The banner stays hidden for two hours after the saved reward ad date.
        boolean loadAd = true;

        final Context prefsContext = getContext();
        final SharedPreferences pref = prefsContext != null ?
                prefsContext.getSharedPreferences("key_show_reward_ad",
                        Context.MODE_PRIVATE) : null;
        final String dateStr = pref != null ? pref.getString("key_show_reward_ad_date",
                null) : null;
        // LocalDateTime.parse throws DateTimeParseException if the stored string is not an ISO
        // local date-time.
        final org.threeten.bp.LocalDateTime lastLoadedDate = dateStr != null ?
                org.threeten.bp.LocalDateTime.parse(dateStr) : null;

        if (lastLoadedDate != null) {
            // until with HOURS counts whole hours and truncates. A date saved 2 hours 50 minutes
            // ago gives 2 and still hides the banner, 3 hours or more shows it, and a date in the
            // future gives a negative count and also hides it.
            long durationHour = lastLoadedDate.until(org.threeten.bp.LocalDateTime.now(),
                    org.threeten.bp.temporal.ChronoUnit.HOURS);
            if (durationHour <= 2L) {
                loadAd = false;
            } else loadAd = true;
        }

        // With no saved date, loadAd stays true and the banner is requested.
        if (loadAd) {
            final Context adContext = getContext();
            if (adContext != null) {
                final BaseAdView adView = new AdView(adContext);
                this.getBinding().adContainerView.addView(adView);
                Display display = null;
                final Activity adActivity = getActivity();
                if (adActivity != null) {
                    final WindowManager windowManager = adActivity.getWindowManager();
                    if (windowManager != null) {
                        display = windowManager.getDefaultDisplay();
                    }
                }

                final DisplayMetrics displayMetrics = new DisplayMetrics();
                if (display != null) {
                    display.getMetrics(displayMetrics);
                }

                final float density = displayMetrics.density;
                // Before layout the container's width is 0; in that case the full display width is
                // used instead.
                float adWidthPixels = this.getBinding().adContainerView.getWidth();
                if (adWidthPixels == 0.0F) {
                    adWidthPixels = displayMetrics.widthPixels;
                }

                // The adaptive banner size takes its width in dp, so pixels are divided by
                // density. For example, 1080 px at density 2.75 gives 392.7, which is truncated to
                // 392.
                int adWidth = (int) (adWidthPixels / density);
                final AdSize adSize =
                        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(adContext, adWidth);
                final String adUnitId = this.getString(R.string.ad_novel_list_banner_unit_id);
                adView.setAdUnitId(adUnitId);
                adView.setAdSize(adSize);
                final AdsInitListener initListener = new AdsInitListener();
                // AdsInitListener is called when initialization completes; the request below is
                // loaded without waiting for it.
                MobileAds.initialize(adContext, initListener);

                final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                adView.loadAd(adRequestBuilder.build());
            }
        } else {
            // When the banner is suppressed, GONE also removes its container from the layout.
            this.getBinding().adContainerView.setVisibility(View.GONE);
        }
    }

    public FragmentNovelListBinding getBinding() {
        // Passes the delegate the binding property reference built in the static initializer, and
        // casts the result to this fragment's binding type.
        final KProperty<?> property = PROPERTIES[0];
        return (FragmentNovelListBinding) this.bindingDelegate.getValue(this, property);
    }

    /**
     * The first call creates or retrieves the view model through the lazy built in the
     * constructor, and later calls return that same instance.
     */
    public NovelListViewModel getViewModel() {
        return (NovelListViewModel) this.viewModel.getValue();
    }

    /**
     * Read by ViewModelFactoryProvider when the view model is first created.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public static final KProperty<Object>[] PROPERTIES;

    static {
        // A one-element array holding the property reference for binding with its getter
        // signature; getBinding reads index 0.
        final KProperty[] properties = new KProperty[1];
        final PropertyReference1Impl bindingProperty = new PropertyReference1Impl(NovelListFragment.class, "binding",
                "getBinding()Lcom/galsara/naroreader/databinding/FragmentNovelListBinding;", 0);
        properties[0] = bindingProperty;
        PROPERTIES = properties;
    }
}
