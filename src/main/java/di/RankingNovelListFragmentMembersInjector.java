package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.ranking.RankingNovelListFragment;

public final class RankingNovelListFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public RankingNovelListFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        // dispatchingAndroidInjector() builds a new map on each call, so every fragment receives its own
        // androidInjector instance.
        RankingNovelListFragment instance = (RankingNovelListFragment) target;
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
