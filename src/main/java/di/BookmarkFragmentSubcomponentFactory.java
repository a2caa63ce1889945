/*
 * Turns a BookmarkFragment into its members injector: create() casts the argument, so a wrong type
 * throws ClassCastException, then returns a new injector that keeps only the component, not the
 * fragment.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.bookmark.BookmarkFragment;

public final class BookmarkFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public BookmarkFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((BookmarkFragment)instance).getClass();
        return new BookmarkFragmentMembersInjector(component);
    }
}
