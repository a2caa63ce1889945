/*
 * Builds the members injector for a RankingNovelListFragment: create() casts the argument, so null
 * or another type throws before anything is built, and returns a new injector holding only the
 * component.
 */
package di;

import dagger.android.AndroidInjector;

import com.galsara.naroreader.ui.ranking.RankingNovelListFragment;

public final class RankingNovelListFragmentSubcomponentFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public RankingNovelListFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object instance) {
        // fails fast on null
        ((RankingNovelListFragment)instance).getClass();
        return new RankingNovelListFragmentMembersInjector(component);
    }
}
