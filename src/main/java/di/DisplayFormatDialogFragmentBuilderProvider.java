/*
 * Creates a new DisplayFormatDialogFragment subcomponent factory per get() call, passing the
 * owning component taken from its self field.
 */
package di;

import javax.inject.Provider;

public final class DisplayFormatDialogFragmentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public DisplayFormatDialogFragmentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new DisplayFormatDialogFragmentSubcomponentFactory(component.self);
    }
}
