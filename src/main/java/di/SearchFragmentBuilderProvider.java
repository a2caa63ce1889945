package di;

public final class SearchFragmentBuilderProvider implements tc.a_2<Object> {
    public final AppComponent component;

    public SearchFragmentBuilderProvider(AppComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        // Each call constructs a new SearchFragmentSubcomponentFactory over this same component.
        return new SearchFragmentSubcomponentFactory(component.self);
    }
}
