/*
 * Injects a SearchFragment with the component's dispatching Android injector and a view model
 * factory from the component's provider.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.search.SearchFragment;

public final class SearchFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public SearchFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        // Objects of any other type throw ClassCastException, so only SearchFragment instances may
        // come here.
        SearchFragment instance = (SearchFragment) target;
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
