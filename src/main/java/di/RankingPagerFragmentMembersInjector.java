package di;

import com.galsara.naroreader.ui.ranking.RankingPagerFragment;

public final class RankingPagerFragmentMembersInjector implements qc.a_2 {
    public final AppComponent component;

    public RankingPagerFragmentMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void a(Object o) {
        RankingPagerFragment instance = (RankingPagerFragment) o;
        // Every call installs a newly built map, so no two fragments share androidInjector.
        instance.androidInjector = component.viewModelFactory();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
