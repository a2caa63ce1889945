/*
 * Gives dagger.android a fresh DarkModeChangeTextColorDialogFragment subcomponent factory on every
 * get(), built around the component read from its self field.
 */
package di;

import javax.inject.Provider;

public final class DarkModeChangeTextColorDialogFragmentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public DarkModeChangeTextColorDialogFragmentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new DarkModeChangeTextColorDialogFragmentSubcomponentFactory(component.self);
    }
}
