/*
 * Returns the members injector for a SearchFragment, bound to the application component that
 * supplies its fields.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.search.SearchFragment;

public final class SearchFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public SearchFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((SearchFragment)instance).getClass();
        // One new injector per call.
        return new SearchFragmentMembersInjector(component);
    }
}
