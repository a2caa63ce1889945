package di;

import com.galsara.naroreader.ui.ranking.RankingNovelListFragment;

public final class RankingNovelListFragmentSubcomponentFactory implements qc.a_2.a_3 {
    public final AppComponent component;

    public RankingNovelListFragmentSubcomponentFactory(AppComponent app) {
        this.component = app;
    }

    /**
     * Another type throws ClassCastException. The fragment is not kept; the injector needs only
     * the component.
     */
    @Override
    public qc.a_2 a(Object instance) {
        // fails fast on null
        ((RankingNovelListFragment)instance).getClass();
        return new RankingNovelListFragmentMembersInjector(component);
    }
}
