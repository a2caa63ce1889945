/*
 * create() confirms through a cast and getClass() that the argument is a non-null
 * RankingPagerFragment, then returns a new members injector that keeps only the component.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.ranking.RankingPagerFragment;

public final class RankingPagerFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public RankingPagerFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((RankingPagerFragment)instance).getClass();
        return new RankingPagerFragmentMembersInjector(component);
    }
}
