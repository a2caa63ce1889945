/*
 * Hands out a new MainActivity subcomponent factory on every get(), built with the component
 * reached through its self field.
 */
package di;

import javax.inject.Provider;

public final class MainActivityBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public MainActivityBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new MainActivitySubcomponentFactory(component.self);
    }
}
