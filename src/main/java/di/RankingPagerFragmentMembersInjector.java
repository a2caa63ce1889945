/*
 * Injects a RankingPagerFragment: the cast throws for any other type, then the fragment receives a
 * newly built dispatching injector and the component's single cached ViewModelFactory.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.ranking.RankingPagerFragment;

public final class RankingPagerFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public RankingPagerFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        RankingPagerFragment instance = (RankingPagerFragment) target;
        instance.androidInjector = component.dispatchingAndroidInjector();
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
    }
}
