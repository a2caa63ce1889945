/*
 * Supplies, per get() call, a new NovelTableFragment subcomponent factory built around the owning
 * component from its self field.
 */
package di;

import javax.inject.Provider;

public final class NovelTableFragmentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public NovelTableFragmentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new NovelTableFragmentSubcomponentFactory(component.self);
    }
}
