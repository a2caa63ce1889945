package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.search.SearchFragment;

public final class SearchFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public SearchFragmentMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void inject(Object o) {
        SearchFragment instance = (SearchFragment) o;
        instance.androidInjector = component.viewModelFactory();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
