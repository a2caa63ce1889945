package di;

public final class BookmarkFragmentBuilderProvider implements tc.a_2<Object> {
    public final AppComponent component;

    public BookmarkFragmentBuilderProvider(AppComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        // Returns a fresh factory on each get(); self is the component.
        return new BookmarkFragmentSubcomponentFactory(component.self);
    }
}
