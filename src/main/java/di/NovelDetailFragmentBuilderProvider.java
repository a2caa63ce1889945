package di;

public final class NovelDetailFragmentBuilderProvider implements tc.a_2<Object> {
    public final AppComponent component;

    public NovelDetailFragmentBuilderProvider(AppComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        // Each call returns a new factory bound to this component.
        return new NovelDetailFragmentSubcomponentFactory(component.self);
    }
}
