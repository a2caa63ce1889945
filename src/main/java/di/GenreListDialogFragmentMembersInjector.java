package di;

import com.galsara.naroreader.ui.search.genre.GenreListDialogFragment;

/**
 * Each injection call hands the fragment a freshly built injector map from viewModelFactory().
 */
public final class GenreListDialogFragmentMembersInjector implements qc.a_2 {
    public final AppComponent component;

    public GenreListDialogFragmentMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void a(Object o) {
        // The cast throws ClassCastException for any other type. Every call overwrites both fields
        // with new values from the component.
        GenreListDialogFragment instance = (GenreListDialogFragment) o;
        instance.androidInjector = component.viewModelFactory();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
