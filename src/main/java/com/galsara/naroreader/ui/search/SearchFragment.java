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
import androidx.fragment.app.w0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galsara.naroreader.R;

import ae.EventLogger;

import app.novel.episode.EventObserver;

import gd.Function0;

import hd.Intrinsics;
import hd.Reflection;
import hd.r_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jc.SearchViewModel;

import mb.FragmentBindingDelegate;

import md.KProperty;

import app.di.BaseFragment;

import sb.NovelGenre;

import ub.GenrePreferences;

import uc.Lazy;

import app.binding.FragmentSearchBinding;

import vc.i_2;
import vc.m_2;

/**
 * Search screen. It keeps the chosen novel type, the search word and the theme choice in
 * SharedPreferences.
 */
public final class SearchFragment extends BaseFragment {
    public final FragmentBindingDelegate bindingDelegate;

    public final ViewModelLazy viewModel;

    public final FragmentSearchBinding getBinding() {
        KProperty<Object> property = propertyRefs[0];
        return (FragmentSearchBinding)this.bindingDelegate.getValue(this, property);
    }

    public ViewModelProvider.Factory viewModelFactory;

    public final SearchViewModel getViewModel() {
        return (SearchViewModel)viewModel.getValue();
    }

    @Override
    public final void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);

        SearchViewModel searchViewModel = getViewModel();
        // Resource ids become display strings in the same order, so spinner positions match
        // novelTypeResIds.
        ArrayList genreCodes = getViewModel().novelTypeResIds;
        ArrayList<String> genreNames = new ArrayList<>(i_2.H(genreCodes));
        Iterator it = genreCodes.iterator();

        while (it.hasNext()) {
            int genreCode = ((Number)it.next()).intValue();
            String str = getString(genreCode);
            genreNames.add(str);
        }

        searchViewModel.novelTypeNames = genreNames;
        SearchViewModel searchViewModel1 = getViewModel();
        Context context = j();
        String str = null;

        // Restores the saved novel type. It stays null when nothing is stored or there is no
        // context.
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("key_search", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                str = sharedPreferences.getString("key_search_novel_type", null);
            }
        }

        searchViewModel1.novelType = str;
        // Each stored genre code becomes one name. An unknown code or a missing context adds an
        // empty string, so two codes with the second unknown give "<name>, ".
        Iterable ncodes = (Iterable)GenrePreferences.getGenreCodes(j());
        ArrayList genres = new ArrayList(i_2.H(ncodes));
        Iterator iterator = ncodes.iterator();

        while (iterator.hasNext()) {
            String code = (String)iterator.next();
            Intrinsics.checkNotNullParameter(code, "code");
            NovelGenre[] genres2 = NovelGenre.values();
            int i = 0;
            int length = genres2.length;

            NovelGenre genre;
            // Linear search over NovelGenre.values(). The first genre with an equal code is used,
            // or null if none matches.
            while (true) {
                if (i >= length) {
                    genre = null;
                    break;
                }

                genre = genres2[i];

                if (Intrinsics.areEqual(genre.code, code)) {
                    break;
                }
                ++i;
            }

            Number num = null;
            if (genre != null) {
                num = genre.nameResId;
            }
            String str2 = null;

            if (num != null) {
                int i2 = num.intValue();
                Context context2 = j();
                if (context2 != null) {
                    str2 = context2.getString(i2);
                }

                String value = str2;
                if (str2 == null) {
                    value = "";
                }
                str2 = value;
            }
            if (str2 == null) {
                str2 = "";
            }
            genres.add(str2);
        }

        // An empty list shows the "all genres" text. Otherwise the names are joined with ", ".
        getViewModel().genreText.j((genres.isEmpty() ?
                getString(R.string.search_genre_all) :
                m_2.T(genres, ", ",null,null,null,62))
        );

        getViewModel().searchEvent.observe(this, new EventObserver(this, 2));

        getViewModel().genreSelectEvent.observe(this, new cc.a_2(this, 3));
        EventLogger.logEvent(j(), R.string.key_event_open_search, null, null);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = j();
        int menuId = R.menu.menu_dark_mode;
        boolean isLightMode = false;
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("key_theme_mode", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                isLightMode = sharedPreferences.getBoolean("key_mode_type", false);
            }
            // key_mode_type is written true by the dark-mode item. A stored true therefore
            // inflates the light-mode menu, which offers the switch back.
            if (isLightMode) {
                menuId = R.menu.menu_light_mode;
            }
        }
        inflater.inflate(menuId, menu);
    }

    @Override
    public final boolean J(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        boolean isDarkMode = false;
        switch (item.getItemId()) {
            case R.id.ic_light_mode:
                Context context = j();
                SharedPreferences sharedPreferences;
                SharedPreferences.Editor editor;
                if (context != null) {
                    sharedPreferences = context.getSharedPreferences("key_theme_mode", Context.MODE_PRIVATE);
                    if (sharedPreferences != null) {
                        editor = sharedPreferences.edit();
                        Intrinsics.checkNotNullExpressionValue(editor, "editor");
                        // The light item stores false. The preference is written before the mode
                        // change and the event log.
                        editor.putBoolean("key_mode_type", isDarkMode);
                        editor.apply();
                    }
                }

                f.f_2.y(1);
                EventLogger.logEvent(j(), R.string.key_event_light_mode, null, null);
                return true;
            case R.id.ic_dark_mode:
                Context context2 = j();
                SharedPreferences sharedPreferences2;
                SharedPreferences.Editor editor3;
                if (context2 != null) {
                    sharedPreferences2 = context2.getSharedPreferences("key_theme_mode", Context.MODE_PRIVATE);
                    if (sharedPreferences2 != null) {
                        editor3 = sharedPreferences2.edit();
                        Intrinsics.checkNotNullExpressionValue(editor3, "editor");
                        editor3.putBoolean("key_mode_type", true);
                        editor3.apply();
                    }
                }

                f.f_2.y(2);
                EventLogger.logEvent(j(), R.string.key_event_dark_mode, null, null);
                return true;
            default:
                // Any other item is not handled here.
                return false;
        }
    }

    @Override
    public final void K() {
        X = true;

        Context context = j();
        // A null novel type passed to putString removes the key, so the next restore reads null.
        String search = getViewModel().novelType;
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("key_search", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "editor");
                editor.putString("key_search_novel_type", search);
                editor.apply();
            }
        }
    }

    @Override
    public final void L() {
        X = true;

        FragmentSearchBinding binding2 = getBinding();
        String keyword = getViewModel().novelType;
        int[] genre = r.f_2.c(6);
        int length = genre.length;
        // The index stays -1 when the stored type matches none of the six entries.
        int index = -1;
        for (int i=0;i < length;i++) {
            int genreId = genre[i];
            if (Intrinsics.areEqual(e.a_2.b(genreId), keyword)) {
                index = i;
                break;
            }
        }
        // Passing false selects the entry without animation.
        binding2.genreSpinner.setSelection(index, false);
    }

    @Override
    public final void P(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The bottom navigation is made visible again whenever this view is created.
        Activity activity = h();
        if (activity != null) {
            BottomNavigationView bottomNavigation = (BottomNavigationView)activity.findViewById(R.id.bottom_navigation);
            if (bottomNavigation != null) {
                bottomNavigation.setVisibility(View.VISIBLE);
            }
        }

        FragmentSearchBinding binding = getBinding();
        binding.setViewModel(getViewModel());
        FragmentSearchBinding searchBinding = getBinding();
        FragmentActivity fragmentActivity = h();
        Toolbar toolbar = searchBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        AppCompatActivity appCompatActivity;
        // The toolbar is installed as the action bar only when the host is an AppCompatActivity.
        if (fragmentActivity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity)fragmentActivity;
        } else {
            appCompatActivity = null;
        }
        if (appCompatActivity != null) {
            appCompatActivity.D().z(toolbar);
            f.a_2 actionBar = appCompatActivity.E();
            if (actionBar != null) {
                actionBar.m(false);
            }

            f.a_2 actionBar2 = appCompatActivity.E();
            if (actionBar2 != null) {
                actionBar2.n(false);
            }
        }

        Y();

        SearchViewModel searchViewModel = getViewModel();
        String searchWord = null;
        Context context = j();
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("key_search", Context.MODE_PRIVATE);
            if (sharedPreferences != null) {
                searchWord = sharedPreferences.getString("key_search_word", null);
            }
        }
        // Restores the last search word. It is null when none is saved or there is no context.
        searchViewModel.searchWord = searchWord;
        Context context1 = j();
        if (context1 != null) {
            List novelTypeNames = getViewModel().novelTypeNames;
            // The spinner only gets an adapter once B has built novelTypeNames. Otherwise it is
            // left without one.
            if (novelTypeNames != null) {
                ArrayAdapter adapter = new ArrayAdapter(context1, R.layout.item_novel_type_spinner, novelTypeNames);
                adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                Spinner spinner = getBinding().genreSpinner;
                spinner.setAdapter(adapter);
            }
        }
    }

    /**
     * viewModelFactory must be set before viewModel is first read. Otherwise the getter throws
     * UninitializedPropertyAccessException, and the throw null after it is never reached.
     */
    public SearchFragment() {
        super(R.layout.fragment_search);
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
        // The store and the extras share one lazy owner, so both resolve the same fragment.
        Lazy lazyHolder = w4_2.m(new StoreOwnerProvider(fragmentProvider));
        StoreProvider store = new StoreProvider(lazyHolder);
        ExtrasProvider extras = new ExtrasProvider(lazyHolder);
        ViewModelLazy viewModelProvider = w0_2.b(this, Reflection.a(SearchViewModel.class), store, extras, viewModelFactoryGetter);
        viewModel = viewModelProvider;
        bindingDelegate = new FragmentBindingDelegate(this);
    }

    /**
     * Slot 0 is the property passed to bindingDelegate in getBinding.
     */
    public static final KProperty<Object>[] propertyRefs;

    static {
        KProperty[] properties = new KProperty[1];
        r_2 bindingProperty = new r_2(SearchFragment.class, "getBinding()Lcom/galsara/naroreader/databinding/FragmentSearchBinding;");
        properties[0] = bindingProperty;
        propertyRefs = properties;
    }
}
