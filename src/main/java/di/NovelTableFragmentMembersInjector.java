/*
 * Injects a NovelTableFragment: after the cast, which throws for another type, it sets a newly
 * built dispatching injector and the cached ViewModelFactory that the component hands to every
 * screen needing one.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.episode.NovelTableFragment;

public final class NovelTableFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public NovelTableFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        NovelTableFragment instance = (NovelTableFragment) target;
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
