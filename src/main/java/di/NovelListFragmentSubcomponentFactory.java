package di;

import com.galsara.naroreader.ui.novel.list.NovelListFragment;

public final class NovelListFragmentSubcomponentFactory implements qc.a_2.a_3 {
    public final AppComponent component;

    public NovelListFragmentSubcomponentFactory(AppComponent app) {
        this.component = app;
    }

    /**
     * The instance is checked, then dropped. The injector depends only on the component.
     */
    @Override
    public qc.a_2 a(Object instance) {
        // fails fast on null
        ((NovelListFragment)instance).getClass();
        return new NovelListFragmentMembersInjector(component);
    }
}
