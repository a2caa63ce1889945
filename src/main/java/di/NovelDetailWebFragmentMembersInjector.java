/*
 * Fills a NovelDetailWebFragment's injected fields with the component's dispatching Android
 * injector and a view model factory from the component's provider.
 */
package di;

import dagger.android.AndroidInjector;

import novel.detail.web.NovelDetailWebFragment;

public final class NovelDetailWebFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public NovelDetailWebFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        // Casts to NovelDetailWebFragment, so it must only receive instances produced under that
        // key.
        NovelDetailWebFragment instance = (NovelDetailWebFragment) target;
        // The fragment's own child injection goes through this dispatching injector, so it shares
        // the component's bindings.
        instance.androidInjector = component.dispatchingAndroidInjector();
        // Whether every call gives the same factory depends on how the component's provider is
        // scoped; nothing here caches it.
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
