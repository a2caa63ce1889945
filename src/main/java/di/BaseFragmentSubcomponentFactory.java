package di;

import dagger.android.AndroidInjector;

import novel.detail.web.NovelDetailWebFragment;

/**
 * Serves NovelDetailWebFragment, the key it is registered under in
 * AppComponent.viewModelFactory().
 */
public final class BaseFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public BaseFragmentSubcomponentFactory(AppComponent app) {
        this.component = app;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((NovelDetailWebFragment)instance).getClass();
        return new BaseFragmentMembersInjector(component);
    }
}
