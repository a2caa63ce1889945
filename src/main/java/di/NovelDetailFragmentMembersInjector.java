/*
 * Injects a NovelDetailFragment: the cast rejects other types, then the fragment gets a newly
 * built dispatching injector and the component's cached ViewModelFactory, which is the same object
 * on every call.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.detail.NovelDetailFragment;

public final class NovelDetailFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public NovelDetailFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        NovelDetailFragment instance = (NovelDetailFragment) target;
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
