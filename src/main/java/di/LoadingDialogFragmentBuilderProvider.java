package di;

public final class LoadingDialogFragmentBuilderProvider implements tc.a_2<Object> {
    public final AppComponent component;

    public LoadingDialogFragmentBuilderProvider(AppComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        // Returns a fresh factory on each call; self is this component.
        return new LoadingDialogFragmentSubcomponentFactory(component.self);
    }
}
