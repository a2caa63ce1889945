package di;

import com.galsara.naroreader.ui.novel.episode.NovelTableFragment;

public final class NovelTableFragmentSubcomponentFactory implements qc.a_2.a_3 {
    public final AppComponent component;

    public NovelTableFragmentSubcomponentFactory(AppComponent app) {
        this.component = app;
    }

    /**
     * Only the type is checked here; the returned injector holds just the component.
     */
    @Override
    public qc.a_2 a(Object instance) {
        // fails fast on null
        ((NovelTableFragment)instance).getClass();
        return new NovelTableFragmentMembersInjector(component);
    }
}
