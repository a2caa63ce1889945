/*
 * Supplies the NovelDetailWebFragment injector factory lazily, building it only when get is
 * called.
 */
package di;

import javax.inject.Provider;

/**
 * Typed Provider of Object, so it can sit beside providers of other factory types.
 */
public final class NovelDetailWebFragmentBuilderProvider implements Provider<Object> {
    public final AppComponent component;

    public NovelDetailWebFragmentBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Returns a new factory on every call; self is this component.
        return new NovelDetailWebFragmentSubcomponentFactory(component.self);
    }
}
