package di;

import com.galsara.naroreader.ui.ranking.RankingPagerFragment;

public final class RankingPagerFragmentSubcomponentFactory implements qc.a_2.a_3 {
    public final AppComponent component;

    public RankingPagerFragmentSubcomponentFactory(AppComponent app) {
        this.component = app;
    }

    /**
     * The argument is only type-checked. The returned injector is built from the component alone.
     */
    @Override
    public qc.a_2 a(Object instance) {
        // fails fast on null
        ((RankingPagerFragment)instance).getClass();
        return new RankingPagerFragmentMembersInjector(component);
    }
}
