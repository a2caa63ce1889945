package di;

public final class RankingNovelListFragmentBuilderProvider implements tc.a_2<Object> {
    public final AppComponent component;

    public RankingNovelListFragmentBuilderProvider(AppComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        // Returns a new factory every call; self is the component.
        return new RankingNovelListFragmentSubcomponentFactory(component.self);
    }
}
