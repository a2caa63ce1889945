/*
 * Returns a new NovelDetailPagerFragment subcomponent factory on each get(), constructed with the
 * component taken from its self field.
 */
package di;

import javax.inject.Provider;

public final class NovelDetailPagerFragmentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public NovelDetailPagerFragmentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new NovelDetailPagerFragmentSubcomponentFactory(component.self);
    }
}
