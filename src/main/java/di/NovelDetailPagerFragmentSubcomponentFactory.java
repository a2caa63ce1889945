package di;

import com.galsara.naroreader.ui.novel.detail.NovelDetailPagerFragment;

public final class NovelDetailPagerFragmentSubcomponentFactory implements qc.a_2.a_3 {
    public final AppComponent component;

    public NovelDetailPagerFragmentSubcomponentFactory(AppComponent app) {
        this.component = app;
    }

    /**
     * A wrong argument type throws ClassCastException. The instance is never kept by the returned
     * injector.
     */
    @Override
    public qc.a_2 a(Object instance) {
        // fails fast on null
        ((NovelDetailPagerFragment)instance).getClass();
        return new NovelDetailPagerFragmentMembersInjector(component);
    }
}
