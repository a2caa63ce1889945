/*
 * Each get() returns a new ResizeTextDialogFragment subcomponent factory bound to the component
 * reached through its self field.
 */
package di;

import javax.inject.Provider;

public final class ResizeTextDialogFragmentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public ResizeTextDialogFragmentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new ResizeTextDialogFragmentSubcomponentFactory(component.self);
    }
}
