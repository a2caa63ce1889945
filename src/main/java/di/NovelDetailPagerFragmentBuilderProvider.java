package di;

public final class NovelDetailPagerFragmentBuilderProvider implements tc.a_2<Object> {
    public final AppComponent component;

    public NovelDetailPagerFragmentBuilderProvider(AppComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        // A fresh factory per call; component.self is this component.
        return new NovelDetailPagerFragmentSubcomponentFactory(component.self);
    }
}
