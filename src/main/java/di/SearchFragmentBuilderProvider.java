/*
 * Produces a new SearchFragment subcomponent factory on every get(), giving it the owning
 * component read from its self field.
 */
package di;

import javax.inject.Provider;

public final class SearchFragmentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public SearchFragmentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SearchFragmentSubcomponentFactory(component.self);
    }
}
