/*
 * Search screen fragment whose NovelFilterViewModel comes from a lazy built in the constructor
 * from small Function0 providers and the viewModelFactory field. onCreate fills the view model
 * with display names for novel types, the saved novel type and a genre summary, then observes its
 * search and genre events. onViewCreated, which runs after it, binds the view, sets up the
 * toolbar, restores the keyword and gives the spinner the names from onCreate. onResume selects
 * the saved type in the spinner, and onPause writes it back to the "key_search" preferences. The
 * options menu switches between dark and light mode through the "key_theme_mode" preferences.
 */
package com.galsara.naroreader.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import kotlin.LazyKt;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galsara.naroreader.R;

import analytics.EventLogger;

import app.novel.episode.EventObserver;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import filter.NovelFilterViewModel;

import app.delegate.FragmentBindingDelegate;

import kotlin.reflect.KProperty;

import app.di.DaggerFragment;

import genre.NovelGenre;

import app.prefs.GenrePreferences;

import kotlin.Lazy;

import app.binding.FragmentSearchBinding;

import filter.NovelType;
import kotlin.LazyThreadSafetyMode;

public final class SearchFragment extends DaggerFragment {
    /**
     * getBinding reads the binding through this delegate, passing propertyRefs[0] as the property.
     */
    public final FragmentBindingDelegate bindingDelegate;

    /**
     * Created in the constructor; the view model itself is only created on the first getValue.
     */
    public final ViewModelLazy viewModel;

    public final FragmentSearchBinding getBinding() {
        KProperty<Object> property = propertyRefs[0];
        return (FragmentSearchBinding)this.bindingDelegate.getValue(this, property);
    }

    /**
     * Must be assigned before the view model is first read, because the factory getter throws
     * UninitializedPropertyAccessException when it is null.
     */
    public ViewModelProvider.Factory viewModelFactory;

    public final NovelFilterViewModel getViewModel() {
        return (NovelFilterViewModel)viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NovelFilterViewModel searchViewModel = getViewModel();
        // String resource ids, turned into text in the same order, so names and ids line up by
        // index.
        ArrayList novelTypeResIds = getViewModel().novelTypeNameIds;
        ArrayList<String> novelTypeNames = new ArrayList<>(novelTypeResIds.size());
        Iterator it = novelTypeResIds.iterator();

        while (it.hasNext()) {
            int novelTypeResId = ((Number)it.next()).intValue();
            String name = getString(novelTypeResId);
            novelTypeNames.add(name);
        }

        // Stored on the view model so onViewCreated, which runs after onCreate, can build the
        // spinner adapter.
        searchViewModel.novelTypeNames = novelTypeNames;
        NovelFilterViewModel typeViewModel = getViewModel();
        Context context = getContext();
        String savedType = null;

        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("key_search", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                // A missing key gives null, so no type is selected.
                savedType = sharedPreferences.getString("key_search_novel_type", null);
            }
        }

        typeViewModel.selectedType = savedType;
        // Each saved genre code is matched against NovelGenre values by a linear scan on value.
        Iterable genreCodes = GenrePreferences.load(getContext());
        ArrayList genreNames = new ArrayList();
        Iterator iterator = genreCodes.iterator();

        while (iterator.hasNext()) {
            String code = (String)iterator.next();
            Intrinsics.checkNotNullParameter(code, "code");
            NovelGenre[] allGenres = NovelGenre.values();
            int i = 0;
            int length = allGenres.length;

            NovelGenre genre;
            while (true) {
                if (i >= length) {
                    // No matching genre leaves genre null; the code still adds an entry, an empty
                    // string, to the list.
                    genre = null;
                    break;
                }

                genre = allGenres[i];

                if (Intrinsics.areEqual(genre.value, code)) {
                    break;
                }
                ++i;
            }

            Number genreNameRes = null;
            if (genre != null) {
                genreNameRes = genre.nameRes;
            }
            String genreName = null;

            if (genreNameRes != null) {
                int nameRes = genreNameRes.intValue();
                Context nameContext = getContext();
                if (nameContext != null) {
                    genreName = nameContext.getString(nameRes);
                }
            }
            if (genreName == null) {
                genreName = "";
            }
            genreNames.add(genreName);
        }

        // An empty list shows search_genre_all; otherwise names are joined, so ["A", "B"] gives
        // "A, B" and an unmatched code leaves an empty part, as in "A, ".
        getViewModel().genreSummary.setValue((genreNames.isEmpty() ?
                getString(R.string.search_genre_all) :
                String.join(", ", genreNames))
        );

        // Both observers use the fragment's own lifecycle, not the view lifecycle.
        getViewModel().searchEvent.observe(this, new EventObserver(this, 2));

        getViewModel().selectGenreEvent.observe(this, new OpenGenreListObserver(this));
        // Logged on every onCreate, so a recreated fragment logs again.
        EventLogger.logEvent(getContext(), R.string.key_event_open_search, null, null);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = getContext();
        // The menu offers the other mode: a saved dark flag inflates the light-mode menu, and a
        // null context or a missing flag keeps the dark-mode one.
        int menuId = R.menu.menu_dark_mode;
        boolean isDarkMode = false;
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("key_theme_mode", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                isDarkMode = sharedPreferences.getBoolean("key_mode_type", false);
            }
            if (isDarkMode) {
                menuId = R.menu.menu_light_mode;
            }
        }
        inflater.inflate(menuId, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // Both mode items save the flag that onCreateOptionsMenu reads and return true to consume
        // the click; any other item returns false.
        switch (item.getItemId()) {
            case R.id.ic_light_mode:
                Context context = getContext();
                SharedPreferences sharedPreferences;
                SharedPreferences.Editor editor;
                if (context != null) {
                    sharedPreferences = context.getSharedPreferences("key_theme_mode", Context.MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        editor = sharedPreferences.edit();
                        Intrinsics.checkNotNullExpressionValue(editor, "editor");
                        editor.putBoolean("key_mode_type", false);
                        editor.apply();
                    }
                }

                // setDefaultNightMode applies to the whole app and recreates started activities.
                androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
                EventLogger.logEvent(getContext(), R.string.key_event_light_mode, null, null);
                return true;
            case R.id.ic_dark_mode:
                Context darkContext = getContext();
                SharedPreferences darkPreferences;
                SharedPreferences.Editor darkEditor;
                if (darkContext != null) {
                    darkPreferences = darkContext.getSharedPreferences("key_theme_mode", Context.MODE_PRIVATE);
                    if (darkPreferences != null) {
                        darkEditor = darkPreferences.edit();
                        Intrinsics.checkNotNullExpressionValue(darkEditor, "editor");
                        darkEditor.putBoolean("key_mode_type", true);
                        darkEditor.apply();
                    }
                }

                // Writes true for dark, the opposite of the light branch, so the next menu offers
                // light mode.
                androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES);
                EventLogger.logEvent(getContext(), R.string.key_event_dark_mode, null, null);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        Context context = getContext();
        // Saved on every pause; a null type passed to putString removes the key, so next time
        // reads null.
        String selectedType = getViewModel().selectedType;
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("key_search", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "editor");
                editor.putString("key_search_novel_type", selectedType);
                editor.apply();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        FragmentSearchBinding binding = getBinding();
        String selectedType = getViewModel().selectedType;
        // The spinner position used is the index in NovelType.values(), so it only lands on the
        // right entry when the spinner names follow the same order as NovelType. With no match the
        // index stays -1.
        NovelType[] novelTypes = NovelType.values();
        int length = novelTypes.length;
        int index = -1;
        for (int i=0;i < length;i++) {
            NovelType novelType = novelTypes[i];
            if (Intrinsics.areEqual(novelType.value, selectedType)) {
                index = i;
                break;
            }
        }
        // false selects without animation.
        binding.novelTypeSpinner.setSelection(index, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Activity activity = getActivity();
        if (activity != null) {
            // The bottom navigation is made visible again on this screen.
            BottomNavigationView bottomNavigation = activity.findViewById(R.id.bottom_navigation);
            if (bottomNavigation != null) {
                bottomNavigation.setVisibility(View.VISIBLE);
            }
        }

        FragmentSearchBinding binding = getBinding();
        binding.setViewModel(getViewModel());
        FragmentSearchBinding searchBinding = getBinding();
        FragmentActivity fragmentActivity = getActivity();
        Toolbar toolbar = searchBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        AppCompatActivity appCompatActivity;
        if (fragmentActivity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity)fragmentActivity;
        } else {
            appCompatActivity = null;
        }
        if (appCompatActivity != null) {
            // The binding's toolbar becomes the support action bar, with both the up arrow and the
            // home icon turned off.
            appCompatActivity.getDelegate().setSupportActionBar(toolbar);
            androidx.appcompat.app.ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }

            androidx.appcompat.app.ActionBar homeActionBar = appCompatActivity.getSupportActionBar();
            if (homeActionBar != null) {
                homeActionBar.setDisplayShowHomeEnabled(false);
            }
        }

        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true);

        NovelFilterViewModel searchViewModel = getViewModel();
        String searchWord = null;
        Context context = getContext();
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("key_search", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                // The keyword is only read here; a missing key leaves it null.
                searchWord = sharedPreferences.getString("key_search_word", null);
            }
        }
        searchViewModel.keyword = searchWord;
        Context spinnerContext = getContext();
        if (spinnerContext != null) {
            // Filled by onCreate.
            List novelTypeNames = getViewModel().novelTypeNames;
            // The spinner only gets an adapter once onCreate has built novelTypeNames. Otherwise it is
            // left without one.
            if (novelTypeNames != null) {
                ArrayAdapter adapter = new ArrayAdapter(spinnerContext, R.layout.item_novel_type_spinner, novelTypeNames);
                adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                Spinner spinner = getBinding().novelTypeSpinner;
                spinner.setAdapter(adapter);
            }
        }
    }

    public SearchFragment() {
        // The layout id goes to Fragment's constructor, so the default onCreateView inflates
        // fragment_search.
        super(R.layout.fragment_search);
        // Read when the view model is created, not now, so viewModelFactory only has to be set by
        // then.
        Function0 viewModelFactoryGetter = new Function0() {
            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = SearchFragment.this.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }

                return factory;
            }
        };
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // One lazy store owner is shared by StoreProvider and ExtrasProvider, so the owner is
        // resolved once. NONE thread safety means it has no lock.
        Lazy lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(fragmentProvider));
        StoreProvider storeProvider = new StoreProvider(lazyHolder);
        ExtrasProvider extrasProvider = new ExtrasProvider(lazyHolder);
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NovelFilterViewModel.class), storeProvider, extrasProvider, viewModelFactoryGetter);
        // The binding delegate needs the fragment to reach its view.
        bindingDelegate = new FragmentBindingDelegate(this);
    }

    /**
     * Holds a single property reference for binding, which getBinding passes to the delegate.
     */
    public static final KProperty<Object>[] propertyRefs;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SearchFragment.class, "binding", "getBinding()Lcom/galsara/naroreader/databinding/FragmentSearchBinding;", 0);
        properties[0] = bindingProperty;
        propertyRefs = properties;
    }
}
