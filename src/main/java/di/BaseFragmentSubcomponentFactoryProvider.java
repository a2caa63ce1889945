package di;

import javax.inject.Provider;

public final class BaseFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final AppComponent component;

    public BaseFragmentSubcomponentFactoryProvider(AppComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        // Returns a new factory on every call; self is this component.
        return new BaseFragmentSubcomponentFactory(component.self);
    }
}
