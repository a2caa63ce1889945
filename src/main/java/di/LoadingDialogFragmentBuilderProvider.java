/*
 * Supplies a new LoadingDialogFragment subcomponent factory each time get() runs, constructed with
 * the component read through its self field.
 */
package di;

import javax.inject.Provider;

public final class LoadingDialogFragmentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public LoadingDialogFragmentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new LoadingDialogFragmentSubcomponentFactory(component.self);
    }
}
