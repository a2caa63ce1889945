/*
 * Produces the members injector for a GenreListDialogFragment, passing on the application
 * component that supplies the fragment's dependencies.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.search.genre.GenreListDialogFragment;

public final class GenreListDialogFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public GenreListDialogFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((GenreListDialogFragment)instance).getClass();
        // A fresh injector per call; all share the component.
        return new GenreListDialogFragmentMembersInjector(component);
    }
}
