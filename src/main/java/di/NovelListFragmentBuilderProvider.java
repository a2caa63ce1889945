package di;

public final class NovelListFragmentBuilderProvider implements tc.a_2<Object> {
    public final AppComponent component;

    public NovelListFragmentBuilderProvider(AppComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        // Returns a fresh factory each call; component.self is this component.
        return new NovelListFragmentSubcomponentFactory(component.self);
    }
}
