package di;

import dagger.android.AndroidInjector;

import novel.detail.web.NovelDetailWebFragment;

public final class BaseFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public BaseFragmentMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void inject(Object o) {
        // Casts to NovelDetailWebFragment, so it must only receive instances produced under that
        // key.
        NovelDetailWebFragment instance = (NovelDetailWebFragment) o;
        instance.androidInjector = component.viewModelFactory();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
