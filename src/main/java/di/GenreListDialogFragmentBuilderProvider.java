/*
 * Returns, on each get(), a new GenreListDialogFragment subcomponent factory tied to the component
 * that built this provider.
 */
package di;

import javax.inject.Provider;

public final class GenreListDialogFragmentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public GenreListDialogFragmentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new GenreListDialogFragmentSubcomponentFactory(component.self);
    }
}
