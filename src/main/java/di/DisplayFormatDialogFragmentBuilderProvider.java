package di;

public final class DisplayFormatDialogFragmentBuilderProvider implements tc.a_2<Object> {
    public final AppComponent component;

    public DisplayFormatDialogFragmentBuilderProvider(AppComponent app) {
        this.component = app;
    }

    @Override
    public Object get() {
        // Each get() yields a new factory bound to this same component.
        return new DisplayFormatDialogFragmentSubcomponentFactory(component.self);
    }
}
