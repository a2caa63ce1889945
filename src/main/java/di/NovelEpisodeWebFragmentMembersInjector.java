/*
 * Its a() casts the argument to NovelEpisodeWebFragment, throwing ClassCastException for other
 * types, then sets a new dispatching injector and the component's cached ViewModelFactory on the
 * fragment.
 */
package di;

import com.galsara.naroreader.ui.novel.episode.web.NovelEpisodeWebFragment;

public final class NovelEpisodeWebFragmentMembersInjector implements qc.a_2 {
    public final AppComponent component;

    public NovelEpisodeWebFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void a(Object o) {
        NovelEpisodeWebFragment instance = (NovelEpisodeWebFragment) o;
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
