package di;

public final class MainActivityBuilderProvider implements tc.a_2<Object> {
    public final AppComponent component;

    public MainActivityBuilderProvider(AppComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        // Every get() returns a new factory; self is this component.
        return new MainActivitySubcomponentFactory(component.self);
    }
}
