/*
 * Creates a fresh NovelListFragment subcomponent factory for every get(), giving it the component
 * reached through its self field.
 */
package di;

import javax.inject.Provider;

public final class NovelListFragmentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public NovelListFragmentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new NovelListFragmentSubcomponentFactory(component.self);
    }
}
