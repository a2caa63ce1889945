package di;

import com.galsara.naroreader.ui.ranking.RankingNovelListFragment;

public final class RankingNovelListFragmentMembersInjector implements qc.a_2 {
    public final AppComponent component;

    public RankingNovelListFragmentMembersInjector(AppComponent app) {
        this.component = app;
    }

    @Override
    public void a(Object o) {
        // viewModelFactory() builds a new map on each call, so every fragment receives its own
        // androidInjector instance.
        RankingNovelListFragment instance = (RankingNovelListFragment) o;
        instance.androidInjector = component.viewModelFactory();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
