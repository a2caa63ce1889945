/*
 * Returns a new RankingNovelListFragment subcomponent factory whenever get() is called,
 * constructed with the component read from its self field.
 */
package di;

import javax.inject.Provider;

public final class RankingNovelListFragmentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public RankingNovelListFragmentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new RankingNovelListFragmentSubcomponentFactory(component.self);
    }
}
