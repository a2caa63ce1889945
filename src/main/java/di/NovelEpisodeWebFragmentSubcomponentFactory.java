/*
 * Its a() checks, by cast and getClass(), that the argument is a non-null NovelEpisodeWebFragment,
 * then returns a new members injector holding only the component.
 */
package di;

import com.galsara.naroreader.ui.novel.episode.web.NovelEpisodeWebFragment;

public final class NovelEpisodeWebFragmentSubcomponentFactory implements qc.a_2.a_3 {
    public final AppComponent component;

    public NovelEpisodeWebFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public qc.a_2 a(Object instance) {
        // fails fast on null
        ((NovelEpisodeWebFragment)instance).getClass();
        return new NovelEpisodeWebFragmentMembersInjector(component);
    }
}
