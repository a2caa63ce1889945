package di;

import dagger.android.AndroidInjector;

import novel.detail.web.NovelDetailWebFragment;

public final class NovelDetailWebFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public NovelDetailWebFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        // Casts to NovelDetailWebFragment, so it must only receive instances produced under that
        // key.
        NovelDetailWebFragment instance = (NovelDetailWebFragment) o;
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
