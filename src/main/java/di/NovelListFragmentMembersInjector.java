/*
 * Injects a NovelListFragment after casting the argument, which rejects other types; it stores a
 * newly built dispatching injector and the one cached ViewModelFactory shared across injected
 * screens.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.list.NovelListFragment;

public final class NovelListFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public NovelListFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        NovelListFragment instance = (NovelListFragment) target;
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
