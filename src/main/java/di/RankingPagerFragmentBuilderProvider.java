/*
 * On each get(), creates a new RankingPagerFragment subcomponent factory and passes it the owning
 * component via the self field.
 */
package di;

import javax.inject.Provider;

public final class RankingPagerFragmentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public RankingPagerFragmentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new RankingPagerFragmentSubcomponentFactory(component.self);
    }
}
