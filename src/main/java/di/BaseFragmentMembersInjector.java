package di;

import novel.detail.web.NovelDetailWebFragment;

public final class BaseFragmentMembersInjector implements qc.a_2 {
    public final AppComponent component;

    public BaseFragmentMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void a(Object o) {
        // Casts to NovelDetailWebFragment, so it must only receive instances produced under that
        // key.
        NovelDetailWebFragment instance = (NovelDetailWebFragment) o;
        instance.androidInjector = component.viewModelFactory();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
