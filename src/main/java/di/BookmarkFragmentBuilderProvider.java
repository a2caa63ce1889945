/*
 * Each get() returns a new BookmarkFragment subcomponent factory, handing it the owning component
 * through the component's self field.
 */
package di;

import javax.inject.Provider;

public final class BookmarkFragmentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public BookmarkFragmentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new BookmarkFragmentSubcomponentFactory(component.self);
    }
}
