/*
 * Whenever get() runs, returns a new SettingLineSpacingDialogFragment subcomponent factory
 * constructed with the component taken from its self field.
 */
package di;

import javax.inject.Provider;

public final class SettingLineSpacingDialogFragmentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public SettingLineSpacingDialogFragmentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SettingLineSpacingDialogFragmentSubcomponentFactory(component.self);
    }
}
