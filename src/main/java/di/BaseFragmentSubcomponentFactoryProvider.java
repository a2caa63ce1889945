package di;

public final class BaseFragmentSubcomponentFactoryProvider implements tc.a_2<Object> {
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
