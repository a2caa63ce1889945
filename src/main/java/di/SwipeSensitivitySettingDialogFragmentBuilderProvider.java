/*
 * Hands dagger.android a new SwipeSensitivitySettingDialogFragment subcomponent factory on every
 * get(), built around the component read from its self field.
 */
package di;

import javax.inject.Provider;

public final class SwipeSensitivitySettingDialogFragmentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public SwipeSensitivitySettingDialogFragmentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new SwipeSensitivitySettingDialogFragmentSubcomponentFactory(component.self);
    }
}
