/*
 * Every get() constructs a new NovelDetailFragment subcomponent factory, passing in the owning
 * component via its self field.
 */
package di;

import javax.inject.Provider;

public final class NovelDetailFragmentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public NovelDetailFragmentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new NovelDetailFragmentSubcomponentFactory(component.self);
    }
}
