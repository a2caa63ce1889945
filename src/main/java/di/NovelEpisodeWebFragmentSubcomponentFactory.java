package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.novel.episode.web.NovelEpisodeWebFragment;

public final class NovelEpisodeWebFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public NovelEpisodeWebFragmentSubcomponentFactory(AppComponent app) {
        this.component = app;
    }

    /**
     * The fragment is only type-checked. A non-null object of another class fails here with
     * ClassCastException.
     */
    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((NovelEpisodeWebFragment)instance).getClass();
        return new NovelEpisodeWebFragmentMembersInjector(component);
    }
}
