package di;

import com.galsara.naroreader.ui.novel.detail.NovelDetailFragment;

public final class NovelDetailFragmentSubcomponentFactory implements qc.a_2.a_3 {
    public final AppComponent component;

    public NovelDetailFragmentSubcomponentFactory(AppComponent app) {
        this.component = app;
    }

    /**
     * The instance passes only a type check. The injector is built from the component, not from
     * it.
     */
    @Override
    public qc.a_2 a(Object instance) {
        // fails fast on null
        ((NovelDetailFragment)instance).getClass();
        return new NovelDetailFragmentMembersInjector(component);
    }
}
