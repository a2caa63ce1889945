/*
 * Injects a GenreListDialogFragment by casting the argument, which throws ClassCastException for
 * another type, then setting its androidInjector and its viewModelFactory, the latter being the
 * one cached factory shared by every screen given one.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.search.genre.GenreListDialogFragment;

/**
 * Each injection call hands the fragment a freshly built injector map from dispatchingAndroidInjector().
 */
public final class GenreListDialogFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public GenreListDialogFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        GenreListDialogFragment instance = (GenreListDialogFragment) target;
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
